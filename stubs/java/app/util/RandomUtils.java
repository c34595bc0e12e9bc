// Stand-in for the PushPole push SDK's random helpers (message pack ids, notification and request ids).
package app.util;

import java.security.SecureRandom;

public final class RandomUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    public static String randomString(int n) {
        StringBuilder s = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            s.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return s.toString();
    }

    public static int nextId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
