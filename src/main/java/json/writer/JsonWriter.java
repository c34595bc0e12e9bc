/*
 * Tracks one level of JSON output: type 1 renders with brackets, type 2 is an object whose entries
 * need a name before each value, and other types act as the top level. writeName and advance check
 * and update index and nameWritten and return small codes for the caller to act on, and child
 * hands out one reusable nested level.
 */
package json.writer;

import jsoncore.JsonException;
import jsoncore.JsonState;

public class JsonWriter extends JsonState {
    public boolean nameWritten;
    public final JsonWriter parent;
    public Object value;
    public String name;
    public JsonWriter spare;

    public int writeName(String name) throws JsonException {
        // Accepted only inside an object with no name pending; returns 0 for the first entry
        // (index still -1), 1 for later ones, and 4 in every other state.
        if (this.type == 2 && !this.nameWritten) {
            this.nameWritten = true;
            this.name = name;
            return this.index < 0 ? 0 : 1;
        } else {
            return 4;
        }
    }

    /**
     * In an object it returns 5 if no name was written, otherwise clears the flag, counts the
     * entry and returns 2. In an array it returns 0 for the first element and 1 after, e.g. index
     * -1 gives 0 and becomes 0, then 0 gives 1. At the top level it returns 3 for every value
     * after the first.
     */
    public int advance() {
        int current = this.type;
        int result = 0;
        int previous;
        if (current == 2) {
            if (!this.nameWritten) {
                return 5;
            }

            this.nameWritten = false;
            this.index++;
            return 2;
        } else if (current == 1) {
            previous = this.index++;
            if (previous >= 0) {
                result = 1;
            }

            return result;
        } else {
            current = this.index + 1;
            this.index = current;
            if (current != 0) {
                result = 3;
            }

            return result;
        }
    }

    public JsonWriter(int type, JsonWriter parent) {
        this.type = type;
        this.parent = parent;
        this.index = -1;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    public JsonWriter child() {
        // Only one child is cached per level and it is reset to an empty object on each call, so a
        // child returned earlier is the same object and loses its name and index.
        JsonWriter reused = this.spare;
        if (reused == null) {
            this.spare = new JsonWriter(2, this);
            return this.spare;
        } else {
            reused.type = 2;
            reused.index = -1;
            reused.name = null;
            reused.nameWritten = false;
            return reused;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(64);
        int number = this.type;
        char closing;
        // Any type other than 1 or 2 renders as /, not only type 0, and the name is appended
        // without escaping.
        if (number != 1 && number != 2) {
            builder.append("/");
        } else {
            if (number == 1) {
                builder.append('[');
                number = this.index;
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
                    builder.append(this.name);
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
