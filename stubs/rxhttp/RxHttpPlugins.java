/*
 * Stand-in for RxHttp, which no registry here serves: keeps the cache settings.
 */
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

/**
 * The settings are stored but never read, so nothing is cached.
 */
public class RxHttpPlugins {
    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode;
    private static String[] excludedKeys = {};

    /** Keeps the cache folder, its size in bytes and the cache mode. */
    public static void setCache(File dir, long size, CacheMode mode) {
        cacheDir = dir;
        maxSize = size;
        cacheMode = mode;
    }

    /** Keeps the parameter names left out of cache keys. */
    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys = keys;
    }
}
