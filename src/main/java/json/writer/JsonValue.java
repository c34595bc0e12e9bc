/*
 * Records one level of a JSON nesting path and renders it as a path segment: type 0 as /, type 1
 * as [index], any other type as {"name"}, or {?} when no name is set.
 */
package json.writer;

import jsoncore.JsonState;
import jsontext.JsonStrings;

public final class JsonValue extends JsonState {
    public final JsonValue parent;
    public Object value;
    public String name;
    public JsonValue spare;

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * line and column are accepted but not stored; index starts at -1 so the first entry can be
     * told apart.
     */
    public JsonValue(JsonValue parent, int type, int line, int column) {
        this.parent = parent;
        this.type = type;
        this.index = -1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(64);
        int number = this.type;
        char closing;
        if (number == 0) {
            builder.append("/");
        } else {
            if (number == 1) {
                builder.append('[');
                number = this.index;
                // A fresh entry still has index -1, which is shown as [0].
                if (number < 0) {
                    number = 0;
                }

                builder.append(number);
                closing = ']';
            } else {
                builder.append('{');
                if (this.name != null) {
                    closing = '"';
                    builder.append('"');
                    // The name is escaped here, unlike in JsonWriter.toString.
                    JsonStrings.appendEscaped(builder, this.name);
                } else {
                    closing = '?';
                }

                builder.append(closing);
                closing = '}';
            }

            builder.append(closing);
        }

        return builder.toString();
    }
}
