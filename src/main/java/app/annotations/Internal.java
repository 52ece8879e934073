package app.annotations;

import meta.Keep2;

/**
 * Marker with no elements. With no retention declared, Java keeps it in class files only.
 */
@Keep2
public @interface Internal {
}
