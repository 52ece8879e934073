/*
 * Callback with three no-argument actions that return nothing: submit, cancel and reset.
 */
package com.valsato.pk.screens.complain;

public interface ComplainListener {

    void onSubmit();

    void onCancel();

    void onReset();
}
