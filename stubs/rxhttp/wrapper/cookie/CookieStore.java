/*
 * Stand-in for RxHttp, which no registry here serves: a cookie jar kept in a file under the
 * given folder.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies persist as one text line each, with their source URL, and the file is read again on
 * every call.
 */
public class CookieStore implements CookieJar {
    private final File file;

    public CookieStore(File dir) {
        file = new File(dir, "cookies");
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> lines = new ArrayList<>();
        for (String line : read()) {
            Cookie old = parse(line);
            if (old != null && cookies.stream().noneMatch(c -> c.name().equals(old.name())
                    && c.domain().equals(old.domain()) && c.path().equals(old.path()))) {
                lines.add(line);
            }
        }
        // each line keeps the URL the cookie came from, which parsing it again needs
        for (Cookie cookie : cookies) {
            lines.add(url + "\t" + cookie);
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : read()) {
            Cookie cookie = parse(line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private List<String> read() {
        try {
            return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie parse(String line) {
        int tab = line.indexOf('\t');
        HttpUrl url = tab < 0 ? null : HttpUrl.parse(line.substring(0, tab));
        return url == null ? null : Cookie.parse(url, line.substring(tab + 1));
    }
}
