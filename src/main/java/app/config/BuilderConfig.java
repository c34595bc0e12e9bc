/*
 * Runtime annotation for types and other annotations that names a builder's build method and its
 * with-prefix, which are "build" and "with" unless set.
 */
package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置构建器的 build 方法名和 with 前缀
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface BuilderConfig {

    /**
     * build 方法名
     * @return {@link String}
     */
    String buildMethodName() default "build";

    /**
     * 前缀
     * @return {@link String}
     */
    String withPrefix() default "with";


    // Copies one BuilderConfig's two elements into final strings; a null config fails in the
    // constructor.
    class Values {
        public final String prefix;
        public final String buildMethod;

        public Values(BuilderConfig config) {
            this.buildMethod = config.buildMethodName();
            this.prefix = config.withPrefix();
        }
    }
}
