package app.kotlin.bitwise;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.g1_2;
import kotlin.k1_2;

/**
 *  Targets: class, annotation class, property, field, local variable, value parameter, constructor, function, property getter, property setter, type alias
 */
@Documented()
@Retention(value=RetentionPolicy.CLASS)
@Target(
        value= { ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE }
)
@ze.c_2()
@ze.e_2(ze.a.BINARY)
@ze.f_2(allowedTargets= { ze.b_2.CLASS, ze.b_2.ANNOTATION_CLASS, ze.b_2.PROPERTY, ze.b_2.FIELD, ze.b_2.LOCAL_VARIABLE, ze.b_2.VALUE_PARAMETER, ze.b_2.CONSTRUCTOR, ze.b_2.FUNCTION, ze.b_2.PROPERTY_GETTER, ze.b_2.PROPERTY_SETTER, ze.b_2.TYPEALIAS })
@g1_2(
          level= g1_2.a.ERROR
  )
@k1_2(
          version= "1.9"
)
public @interface BroadTargetMarker {
}
