/*
 * Declares a parameter annotation, kept at runtime, with two optional strings: value defaults to
 * empty and encoding defaults to "binary".
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Param {
    String encoding() default "binary";

    String value() default "";
}
