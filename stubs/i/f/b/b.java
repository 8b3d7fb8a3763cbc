/*
 * Stand-in for the HTTP library that HttpConfig sets up, which no registry here serves: the cache
 * modes.
 */
package i.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
