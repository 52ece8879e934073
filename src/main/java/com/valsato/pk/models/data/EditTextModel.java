/*
 * Pairs a name string with an error flag, both given to the constructor and changeable later; the
 * flag is never derived from the name.
 */
package com.valsato.pk.models.data;

public class EditTextModel {
    private String name;
    private boolean isError;

    public EditTextModel(String name, boolean error) {
        this.name = name;
        this.isError = error;
    }

    public String getName() {
        return name;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public void setName(String name) {
        this.name = name;
    }
}
