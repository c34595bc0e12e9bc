package util;

import java.util.regex.Matcher;

import view.milad.com.activity.G;

/**
 * Finishes a request URL: appends the auth value after its closing "auth=". When the system
 * property "server" is set (e.g. http://127.0.0.1:8765), it takes the place of the URL's scheme
 * and host; unset, the URL stays as written.
 */
public class UrlBuilder {

    public static String build(CharSequence url) {
        // The auth value goes right after the URL's last characters, so the URL must end with
        // "auth=".
        String result = url.toString() + G.randomNumber();
        String server = System.getProperty("server");
        if (server != null && !server.isEmpty()) {
            result = result.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*",
                    Matcher.quoteReplacement(server.replaceAll("/+$", "")));
        }
        return result;
    }
}
