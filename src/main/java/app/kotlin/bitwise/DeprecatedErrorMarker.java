/*
 * Declares an opt-in marker for annotation classes, available since Kotlin 1.3.
 */
package app.kotlin.bitwise;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

/**
 * The level is set to ERROR, so using a marked API without opting in fails compilation. Retention
 * is binary, and only annotation types are allowed as targets.
 */
@Documented()
@Retention(value=RetentionPolicy.CLASS)
@Target(
        value= { ElementType.ANNOTATION_TYPE }
)

@kotlin.annotation.MustBeDocumented()
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets= { kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS })
@RequiresOptIn(
          level= RequiresOptIn.Level.ERROR
  )
@SinceKotlin(
          version = "1.3"
)
public @interface DeprecatedErrorMarker {
}
