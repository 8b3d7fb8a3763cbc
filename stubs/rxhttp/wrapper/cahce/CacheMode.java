/*
 * Stand-in for RxHttp, which no registry here serves: the cache modes.
 */
package rxhttp.wrapper.cahce;

/**
 * RxHttp defines more modes.
 */
public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
