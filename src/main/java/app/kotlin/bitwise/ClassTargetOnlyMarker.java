package app.kotlin.bitwise;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.k1_2;
import kotlin.u_2;

/**
 *  Targets: class only
 */
@Retention(value=RetentionPolicy.SOURCE)
@Target(
        value= { ElementType.TYPE }
)
@ze.e_2(ze.a.SOURCE)
@ze.f_2(allowedTargets= {ze.b_2.CLASS})
@k1_2(
          version = "2.2"
)
@u_2
public @interface ClassTargetOnlyMarker {
}
