/*
 * String helpers that accept a null receiver and return an empty string for it.
 */
package com.valsato.pk.extensions

import java.util.Locale

fun String?.toTitleCase(): String {
    if (this == null)
        return ""

    val builder = StringBuilder() // String buffer to store formatted string.
    // Underscores and hyphens count as word breaks, and empty pieces are skipped. For example,
    // "HELLO_world--x" gives "Hello World X".
    val strArry = replace("_", " ").replace("-", " ").split(" ")

    for (word in strArry) {
        if (word.isEmpty()) continue
        var firstLetter = word.substring(0, 1).uppercase(Locale.getDefault())
        var remainingLetters = word.substring(1).lowercase(Locale.getDefault())
        builder.append(firstLetter + remainingLetters + " ")
    }
    return builder.trim().toString()
}

fun String?.normalizeSemicolons(): String =
    if (this != null)
        this.replace(";", " ")
    else ""

fun String?.dedupeWords(): String {
    if (this == null)
        return ""

    // Separators become spaces and empty tokens are dropped. toSet keeps the first occurrence in
    // order, so "a-b; a" gives "a b".
    return replace(":", " ").replace(";", " ").replace(",", " ").replace(", ", " ").replace("-", " ")
        .split(" ")
        .filter { it.isNotEmpty() }
        .toSet()
        .foldIndexed(StringBuilder()) { i, acc, num ->
            if (i > 0) acc.append(" ")
            acc.append(num)
        }.toString().trim()
}

fun String?.truncate(maxLength: Int = 100): String {
    // Strings shorter than maxLength come back unchanged. A length of exactly maxLength reaches
    // substring and also comes back whole.
    if (this.isNullOrEmpty() || this.count() < maxLength)
        return this ?: ""

    return substring(0, maxLength)
}
