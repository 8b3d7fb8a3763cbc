/*
 * Stand-in for RxHttp, which no registry here serves: keeps the app-wide OkHttpClient and the
 * logging flags.
 */
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

/**
 * The client and flags are kept but never read, so nothing is logged.
 */
public class RxHttp {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    /** Keeps the app-wide client. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Keeps the logging flags. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }
}
