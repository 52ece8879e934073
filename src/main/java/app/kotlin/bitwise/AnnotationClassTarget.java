package app.kotlin.bitwise;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.g1_2;
import kotlin.k1_2;

/**
 * Applies only to annotation types; CLASS retention keeps it in class files but not for runtime
 * reflection.
 */
@Documented()
@Retention(value=RetentionPolicy.CLASS)
@Target(
        value= { ElementType.ANNOTATION_TYPE }
)
@ze.c_2()
@ze.e_2(ze.a.BINARY)
@ze.f_2(allowedTargets= { ze.b_2.ANNOTATION_CLASS })
@g1_2
@k1_2(
          version= "1.8"
)
public @interface AnnotationClassTarget {

}
