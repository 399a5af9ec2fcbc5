/*
 * Declares a parameter annotation, kept at runtime, whose only member is a boolean flag that stays
 * false unless set explicitly.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface NonAsciiAllowed {
    boolean allowUnsafeNonAsciiValues() default false;
}
