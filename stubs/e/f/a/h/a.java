/*
 * Stand-in for the image picker library, which no registry here serves: the picked images.
 */
package e.f.a.h;

import java.util.List;

public class a {
    private final List<String> uris;

    public a(List<String> uris) {
        this.uris = uris;
    }

    /** True when images came back. */
    public boolean e() {
        return !uris.isEmpty();
    }

    /** The picked images' content URIs. */
    public List<String> c() {
        return uris;
    }
}
