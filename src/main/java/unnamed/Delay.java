/*
 * Annotation for fields and types giving a delay in seconds, kept at runtime so reflection can
 * read it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Задержка поля / типа
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Delay {
    // Required, since it has no default.
    double seconds();
}
