// Stand-in for the PushPole push SDK's text helper.
package app.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
