/*
 * Joins three strings in order in a StringBuilder presized to len characters.
 */
package app.ads.callbacks;

public final class StringConcat {

    public static String concat(int len, String letter, String num, String symbol) {
        return new StringBuilder(len)
                .append(letter)
                .append(num)
                .append(symbol)
                .toString();
    }
}
