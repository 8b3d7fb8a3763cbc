/*
 * Stand-in for the image picker library, which no registry here serves: the pick options.
 */
package e.f.a.g;

public class c_2 {
    private boolean multiple;

    /** Asks for several images at once. */
    public c_2 T() {
        multiple = true;
        return this;
    }

    public boolean isMultiple() {
        return multiple;
    }
}
