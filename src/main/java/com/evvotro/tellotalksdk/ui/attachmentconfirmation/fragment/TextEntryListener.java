/*
 * Receives text from the text editor dialog and adds it, with its chosen color, to the owning
 * fragment's image editor.
 */
package com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment;

class TextEntryListener implements TextEditorDialogFragment.TextInputCallback {
    final ImageEditorFragment fragment;

    TextEntryListener(final ImageEditorFragment imageEditorFragment) {
        this.fragment = imageEditorFragment;
    }

    @Override
    public void onTextEntered(String inputText, int colorCode) {
        ImageEditorFragment.getImageEditor(fragment).addText(inputText, colorCode, fragment.getContext());
    }
}
