package jsontext;

import com.fasterxml.jackson.core.io.CharTypes;

public final class JsonStrings {

    /**
     * Appends text to builder with the characters JSON needs escaped (quotes, backslashes and
     * control characters) escaped.
     */
    public static void appendEscaped(StringBuilder builder, String text) {
        // Escapes only and adds no surrounding quotes. The caller writes those.
        CharTypes.appendQuoted(builder, text);
    }
}
