/*
 * A process-wide cache from message classes to their e2_2 schemas. The constructor picks a
 * MessageSerializerFactory: it prefers com.google.protobuf.AndroidProto3SchemaFactory loaded by
 * reflection and otherwise uses ProtoSchemaRegistry. schemaFor asks that factory when a class is
 * not yet cached and stores the result in a ConcurrentHashMap, so concurrent callers end up
 * sharing one schema per class.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
   public static final SchemaRegistry INSTANCE = new SchemaRegistry();
   public final MessageSerializerFactory factory;
   public final ConcurrentMap<Class<?>, e2_2<?>> schemaCache = new ConcurrentHashMap<>();

   public SchemaRegistry() {
      String[] names = new String[]{"com.google.protobuf.AndroidProto3SchemaFactory"};
      MessageSerializerFactory found = null;

      // Try the optional full-runtime factory; fall back to the built-in one.
      for(int i = 0; i <= 0; ++i) {
         found = getFactoryByNameOrNull(names[0]);
         if (found != null) {
            break;
         }
      }

      // When reflection yields nothing, the built-in ProtoSchemaRegistry is used.
      this.factory = found == null ? new ProtoSchemaRegistry() : found;
   }

   public final <T> e2_2<T> schemaFor(Class<T> messageType) {
      if (messageType != null) {
         e2_2 cached = this.schemaCache.get(messageType);
         e2_2 schema = cached;
         // Two threads may both build a schema for the same class. putIfAbsent keeps the first one
         // stored, and the other thread returns that one instead of its own, so every caller sees
         // the same instance.
         if (cached == null) {
            schema = this.factory.schemaFor(messageType);
            zzbbq.b(schema, "schema");
            cached = this.schemaCache.putIfAbsent(messageType, schema);
            if (cached != null) {
               schema = cached;
            }
         }

         return schema;
      } else {
         // A null class is rejected with NullPointerException before the cache is touched.
         throw new NullPointerException("messageType");
      }
   }

   public final <T> e2_2<T> schemaForMessage(T message) {
      // A null message throws NullPointerException from getClass.
      return (e2_2)this.schemaFor(message.getClass());
   }

   private static MessageSerializerFactory getFactoryByNameOrNull(String className) {
      try {
         return (MessageSerializerFactory)Class.forName(className).getConstructor().newInstance();
      } catch (Throwable e) {
         return null;
      }
   }
}
