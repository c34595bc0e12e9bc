/*
 * Holds two Transformer instances set at class load. FULL_SCHEMA is built reflectively from
 * com.google.protobuf.NewInstanceSchemaFull and is null if that fails. LITE_SCHEMA comes from a
 * built-in class.
 */
package ads.internal.util;

public final class SchemaHolder {
   public static final Transformer FULL_SCHEMA = initializeFullSchema();
   public static final Transformer LITE_SCHEMA;

   static {
      LITE_SCHEMA = new com.google.android.gms.internal.ads.d2_2();
   }

   private static Transformer getSchemaForFullRuntime() {
      try {
         Transformer schema = (Transformer)Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
         return schema;
      } catch (Exception e) {
         return null;
      }
   }

   private static Transformer initializeFullSchema() {
      return getSchemaForFullRuntime();
   }
}
