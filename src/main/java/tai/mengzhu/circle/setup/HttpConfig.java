/*
 * Sets up networking: builds an OkHttpClient with persistent cookies and 10-second connect, read
 * and write timeouts, installs it as RxHttp's global client, turns on debug logging, and
 * configures a disk response cache.
 */
package tai.mengzhu.circle.setup;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        // 类加载时构建一个默认的 OkHttpClient
        new OkHttpClient.Builder().build();
    }

    /**
     * 对框架进行初始化
     *
     * @param application application
     */
    public static void init(Application application) {
        // Both the cookie directory and the cache directory live under the app's external cache
        // dir, which Android returns as null when that storage is unavailable.
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");//指定Cookie持久化目录
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cacheDir))//设置Cookie持久化
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)//读取超时
                .writeTimeout(10, TimeUnit.SECONDS)//写入超时
                .build();
        RxHttp.init(okHttpClient);//全局OkHttpClient
        RxHttp.setDebug(true, true);
        // The cache limit is 100000 bytes; in this mode a request goes to the network first and
        // falls back to a cached response only when that request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L,//缓存大小
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);//配置缓存策略
        // Leaves a parameter named time out of cache keys, so requests that differ only in that
        // value share one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
