/*
 * Holds a main text and a secondary text as two plain strings, each returned unchanged by its
 * getter and null until set.
 */
package com.valsato.pk.models.data;

public class Structured_formatting{private String main_text;
                                    private String secondary_text;

public String getMain_text() {
        return main_text;
        }

public void setMain_text(String main_text) {
        this.main_text = main_text;
        }

public String getSecondary_text() {
        return secondary_text;
        }

public void setSecondary_text(String secondary_text) {
        this.secondary_text = secondary_text;
        }
        }
