/*
 * Chains several SchemaSupport factories and answers with the first one, in array order, that
 * supports a message class, so an earlier factory wins when more than one applies.
 */
package ads.internal.util;

public final class CompositeMessageFactory implements SchemaSupport {
    public SchemaSupport[] factories;

    public CompositeMessageFactory(SchemaSupport... factories) {
        this.factories= factories;
    }

    @Override
    public final boolean isSupported(Class<?> messageClass) {
        SchemaSupport[] candidates= this.factories;
        int count= candidates.length;

        for (int index= 0; index < count; ++index) {
            if (candidates[index].isSupported(messageClass)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the first supporting factory is asked for the MessageInfo; with an empty array or no
     * match, the method throws UnsupportedOperationException naming the class.
     */
    @Override
    public final MessageInfo messageInfoFor(Class<?> messageClass) {
        SchemaSupport[] candidates= this.factories;
        int count= candidates.length;

        for (int index= 0; index < count; ++index) {
            SchemaSupport candidate= candidates[index];
            if (candidate.isSupported(messageClass)) {
                return candidate.messageInfoFor(messageClass);
            }
        }

        // An empty class name leaves the message as the bare prefix.
        String name= messageClass.getName();
        throw new UnsupportedOperationException(0 != name.length()
                ? "No factory is available for message type: ".concat(name)
                : new String("No factory is available for message type: "));
    }
}
