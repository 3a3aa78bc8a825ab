/*
 * Runtime-retained field annotation with two flags, persistent and visible, both true unless set;
 * reflection can read them at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldOptions {

    boolean persistent() default true;
    boolean visible() default true;

}
