package app.connection;

public final class BooleanThreadLocal extends ThreadLocal {

    /**
     * Every thread starts with FALSE, so get() gives a Boolean even before any set().
     */
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
