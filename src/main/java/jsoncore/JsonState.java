package jsoncore;

/**
 * Position of a JSON reader or writer inside the document: type 0 is the root, 1 an array and 2 an
 * object; index counts the entries visited so far.
 */
public abstract class JsonState {
    protected int type;
    protected int index;

    /**
     * Subclasses decide how a value is placed at the current type and index.
     */
    public abstract void setValue(Object value);
}
