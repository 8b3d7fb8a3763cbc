/*
 * Stand-in for the HTTP library that HttpConfig sets up, which no registry here serves: keeps the
 * cache settings.
 */
package i;

import java.io.File;

public class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static i.f.b.b cacheMode;
    private static String[] excludedKeys = {};

    /** Keeps the cache folder, its size in bytes and the cache mode. */
    public static void h(File dir, long size, i.f.b.b mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    /** Keeps the parameter names left out of cache keys. */
    public static void j(String... keys) {
        excludedKeys = keys;
    }
}
