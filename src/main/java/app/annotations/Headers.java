/*
 * Declares a method annotation, kept at runtime, that holds a required array of strings and a
 * boolean flag that is false unless the use site sets it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Headers {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
