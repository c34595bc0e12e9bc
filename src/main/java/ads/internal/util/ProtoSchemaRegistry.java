/*
 * Builds protobuf message schemas. The constructor chains the generated-message factory with a
 * descriptor-based factory looked up by reflection, and schemaFor asks that chain for a class's
 * MessageInfo, then picks lite or full helpers by whether the class extends zzbbo.
 * MessageSet-format messages get a c2_2 schema; all others are assembled by b2_2.r from the
 * MessageInfo, a schema provider, a list strategy, an unknown-field schema, an optional extension
 * schema and a map-field schema.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzbcu;

import java.lang.reflect.InvocationTargetException;

public final class ProtoSchemaRegistry implements MessageSerializerFactory {
    /**
     * Shared fallback that supports no class, placed in the second slot when the reflective lookup
     * fails.
     */
    public static final SchemaSupport emptyFactory= new EmptyMessageFactory();

    public final SchemaSupport               factory;

    public ProtoSchemaRegistry() {
        SchemaSupport[] factories= new SchemaSupport[2];
        // The generated factory comes first, so it answers for every class it supports before the
        // descriptor factory is asked.
        factories[0]= GeneratedMessageFactories.INSTANCE;
        SchemaSupport descriptorFactory;
        // The descriptor-based factory is only present with the full protobuf runtime.
        try {
            descriptorFactory= (SchemaSupport) Class
                    .forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            // Any exception from the reflective lookup or call, not only a missing class, selects
            // the empty fallback.
            descriptorFactory= emptyFactory;
        }
        factories[1]= descriptorFactory;
        CompositeMessageFactory compositeFactory= new CompositeMessageFactory(factories);
        this.factory= compositeFactory;
    }

    @Override
    public final <T> e2_2<T> schemaFor(Class<T> messageClass) {
        Class cls;
        cls= f2_2.a;
        // The class must extend zzbbo or, when f2_2.a is non-null, that class; if f2_2.a is null,
        // any class passes this check.
        if ((!zzbbo.class.isAssignableFrom(messageClass))
                && (cls != null)
                && (!cls.isAssignableFrom(messageClass)))
            throw new IllegalArgumentException(
                    "Message classes must extend GeneratedMessage or GeneratedMessageLite");
        // Throws UnsupportedOperationException if neither factory supports the class.
        MessageInfo schema= this.factory.messageInfoFor(messageClass);
        if (schema.isMessageSetWireFormat()) {
            if (zzbbo.class.isAssignableFrom(messageClass)) {
                g2_2 unknownFieldSetSchema= f2_2.d;
                w1_2 extensionSchema= ExtensionSchemas.LITE_SCHEMA;
                zzbcu defaultInstance= schema.getDefaultInstance();
                return new c2_2<>(unknownFieldSetSchema, extensionSchema, defaultInstance);
            }

            g2_2 unknownFieldSetSchema= f2_2.b;
            w1_2 extensionSchema= ExtensionSchemas.FULL_SCHEMA;
            // The full extension schema can be null, so this path throws IllegalStateException
            // before building a schema around it.
            if (extensionSchema == null) {
                throw new IllegalStateException(
                        "Protobuf runtime is not correctly loaded.");
            }

            zzbcu defaultInstance = schema.getDefaultInstance();
            return new c2_2<>(unknownFieldSetSchema, extensionSchema, defaultInstance);
        }

        boolean generatedPlatform= zzbbo.class.isAssignableFrom(messageClass);
        Transformer schemaProvider;
        ListStrategy listStrategy;
        g2_2 unknownFieldSetSchema;
        w1_2 extensionSchema;
        MapFieldSchema mapFieldSchema;
        if (generatedPlatform) {
            // Only syntax value 1 gets an extension schema; other syntax values pass null, and in
            // the full branch they also use f2_2.c instead of f2_2.b for unknown fields.
            if (schema.getSyntax() == 1) {
                schemaProvider = SchemaHolder.LITE_SCHEMA;
                listStrategy = ListStrategy.protoListStrategy;
                unknownFieldSetSchema = f2_2.d;
                extensionSchema = ExtensionSchemas.LITE_SCHEMA;
            } else {
                schemaProvider = SchemaHolder.LITE_SCHEMA;
                listStrategy = ListStrategy.protoListStrategy;
                unknownFieldSetSchema = f2_2.d;
                extensionSchema = null;
            }
            mapFieldSchema = MapFieldSchemas.LITE_SCHEMA;
        } else{
            if (schema.getSyntax() == 1) {
                schemaProvider = SchemaHolder.FULL_SCHEMA;
                listStrategy = ListStrategy.arrayStrategy;
                unknownFieldSetSchema = f2_2.b;
                extensionSchema = ExtensionSchemas.FULL_SCHEMA;
                if (extensionSchema == null) {
                    throw new IllegalStateException(
                            "Protobuf runtime is not correctly loaded.");
                }
            } else {
                schemaProvider = SchemaHolder.FULL_SCHEMA;
                listStrategy = ListStrategy.arrayStrategy;
                unknownFieldSetSchema = f2_2.c;
                extensionSchema = null;
            }
            mapFieldSchema = MapFieldSchemas.FULL_SCHEMA;
        }
        return b2_2.r(schema, schemaProvider, listStrategy, unknownFieldSetSchema, extensionSchema, mapFieldSchema);
    }

}
