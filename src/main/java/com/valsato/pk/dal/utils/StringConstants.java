/*
 * Shared punctuation and separator literals, plus two numbered placeholder tokens, for putting
 * together lists, paths and query strings.
 */
package com.valsato.pk.dal.utils;

import org.jetbrains.annotations.NotNull;

public final class StringConstants {

    /**
     * It is declared before the constants, but they are literal compile-time constants, so field
     * order does not affect them.
     */
    @NotNull
    public static final StringConstants INSTANCE = new StringConstants();

    @NotNull
    public static final String EMPTY = "";

    @NotNull
    public static final String COMMA = ",";

    @NotNull
    public static final String SPACE = " ";

    @NotNull
    public static final String SLASH = "/";

    @NotNull
    public static final String COMMA_SPACE = ", ";

    @NotNull
    public static final String COLON = ":";

    @NotNull
    public static final String EQUALS = "=";

    @NotNull
    public static final String SEMICOLON = ";";

    @NotNull
    public static final String DASH = "-";

    @NotNull
    public static final String UNDERSCORE = "_";
    @NotNull
    public static final String OPEN_PAREN = "(";

    @NotNull
    public static final String CLOSE_PAREN = ")";
    /**
     * A numbered token in braces, with PLACEHOLDER_2 next to it; nothing in this class replaces
     * them.
     */
    @NotNull
    public static final String PLACEHOLDER_1 = "{1}";

    @NotNull
    public static final String PLACEHOLDER_2 = "{2}";

    @NotNull
    public static final String QUESTION_MARK = "?";
    @NotNull
    public static final String AMPERSAND = "&";

    /**
     * The separator between a URI scheme and the rest of the address.
     */
    @NotNull
    public static final String SCHEME_SEPARATOR = "://";


    /**
     * Private, so the class is used only through its static members and INSTANCE.
     */
    private StringConstants () {}
}
