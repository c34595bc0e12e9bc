package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

/**
 * Kept at runtime on types and on other annotations. With no value given, the
 * PropertyNamingStrategy base class itself is named.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface Provided {
    Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
