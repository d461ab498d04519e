package com.google.t.t;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 成员字段标志描述注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface L {
    /**
     * Both flags default to true, so a bare use on a field turns them on.
     */
    boolean N() default true;

    boolean W() default true;
}
