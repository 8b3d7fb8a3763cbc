package kotlinx.coroutines.g0;

/**
 * Stateless singleton: d() does nothing and t() always returns 0.
 */
public final class h_2 implements j {
    public static final h_2 b;

    private static final int a = 0;

    private h_2() {
    }

    static {
        b = new h_2();
    }

    @Override
    public void d() {
    }

    @Override
    public int t() {
        return a;
    }
}
