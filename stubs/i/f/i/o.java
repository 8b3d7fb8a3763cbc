/*
 * Stand-in for the HTTP library that HttpConfig sets up, which no registry here serves: keeps the
 * app-wide OkHttpClient and the logging flags.
 */
package i.f.i;

import okhttp3.OkHttpClient;

public class o {
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    /** Keeps the app-wide client. */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Keeps the logging flags. */
    public static void p(boolean debug, boolean segmentPrint) {
        o.debug = debug;
        o.segmentPrint = segmentPrint;
    }
}
