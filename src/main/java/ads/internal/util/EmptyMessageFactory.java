/*
 * SchemaSupport that supports no class; because CompositeMessageFactory checks isSupported first,
 * its messageInfoFor is not reached through that path.
 */
package ads.internal.util;

public final class EmptyMessageFactory implements SchemaSupport {
    public EmptyMessageFactory(){
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
