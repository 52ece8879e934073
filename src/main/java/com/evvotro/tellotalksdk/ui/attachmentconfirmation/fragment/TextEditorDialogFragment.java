/*
 * show puts the starting text in the arguments and displays the dialog; the caller then sets the
 * callback on the fragment it returns. onCreateView fills the colour bar from the text_colors
 * array and puts the starting text in the field. When the dialog is dismissed, the field's text
 * and the bar's current colour go to the callback.
 */
package com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.TextEditorDialogFragmentBinding;

/**
 * The text tool's dialog: a text field and a colour bar; when the dialog closes with text in the field, the callback
 * gets the text and the chosen colour.
 */
public class TextEditorDialogFragment extends DialogFragment {

    /**
     * Receives the text as typed, without trimming, together with the colour picked on the bar.
     */
    public interface TextInputCallback {
        void onTextEntered(String inputText, int colorCode);
    }

    private static final String EXTRA_INPUT_TEXT = "extra_input_text";
    private TextEditorDialogFragmentBinding binding;
    private TextInputCallback textInputCallback;

    /**
     * The dialog is shown with its class name as the tag. The callback is not in the arguments, so
     * it must be set on the returned fragment.
     */
    public static TextEditorDialogFragment show(@NonNull AppCompatActivity appCompatActivity, @NonNull String inputText) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TextEditorDialogFragment.class.getName());
        return fragment;
    }

    public void setTextInputCallback(TextInputCallback textInputCallback) {
        this.textInputCallback = textInputCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TextEditorDialogFragmentBinding.inflate(inflater, container, false);
        binding.colorSlider.setColorSeeds(R.array.text_colors);
        binding.addTextEditText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // If the dialog is dismissed before its view exists, binding is null and the text counts
        // as empty.
        String text = binding == null || binding.addTextEditText.getText() == null ? "" : binding.addTextEditText.getText().toString();
        // Text made only of spaces is not reported, and nothing is reported when no callback is
        // set.
        if (!text.trim().isEmpty() && textInputCallback != null) {
            textInputCallback.onTextEntered(text, binding.colorSlider.getColor());
        }
    }
}
