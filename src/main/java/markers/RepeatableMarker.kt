/*
 * Repeatable marker annotation for classes and properties, discarded after compilation.
 */
package markers

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RepeatableMarker
