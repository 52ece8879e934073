package app.kotlin.bitwise;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.ExperimentalStdlibApi;

/**
 *  Targets: class only
 */
@Retention(value=RetentionPolicy.SOURCE)
@Target(
        value= { ElementType.TYPE }
)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets= {kotlin.annotation.AnnotationTarget.CLASS})
@SinceKotlin(
          version = "2.2"
)
@ExperimentalStdlibApi
public @interface ClassTargetOnlyMarker {
}
