package kotlinx.coroutines.g0;

/**
 * Implementations provide a no-argument action d() and an int value t().
 */
public interface j {
    void d();

    int t();
}
