package strings;

public final class StringSizes {

    /**
     * Capacity for a builder: the length of the text plus room for the rest. For example,
     * lengthPlus("abc", 23) is 26.
     */
    public static int lengthPlus(String text, int extra) {
        // A null text counts as "null", so lengthPlus(null, 23) is 27.
        return String.valueOf(text).length() + extra;
    }
}
