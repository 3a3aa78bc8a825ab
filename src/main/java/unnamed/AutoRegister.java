/*
 * Runtime-retained annotation for types and fields that names an associated class and can be
 * switched off through enabled, which defaults to true.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface AutoRegister {
    Class<?> value();
    boolean enabled() default true;
}
