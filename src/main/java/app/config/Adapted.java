/*
 * Runtime annotation for types and other annotations whose one required element names a Jackson
 * ValueInstantiator subclass.
 */
package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.fasterxml.jackson.databind.deser.ValueInstantiator;

/**
 * 配置适配器
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface Adapted {

    Class<? extends ValueInstantiator> value();
}
