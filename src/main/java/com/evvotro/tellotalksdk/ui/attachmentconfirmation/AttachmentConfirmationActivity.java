package com.evvotro.tellotalksdk.ui.attachmentconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.ActivityAttacmentConfirmationBinding;
import com.evvotro.tellotalksdk.entities.MediaAttachment;
import com.evvotro.tellotalksdk.ui.adapters.MediaAttachmentPagerAdapter;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.ImageEditorView;

import java.util.ArrayList;

/**
 * Confirms the pictures and videos picked for the chat before they are sent: one page per attachment ("attachments",
 * an ArrayList of MediaAttachment), pictures in the image editor; a caption, typed with the keyboard language chosen
 * in the language row. Send returns the attachments and the caption ("caption") as the result; back cancels.
 */
public class AttachmentConfirmationActivity extends AppCompatActivity {

    private ActivityAttacmentConfirmationBinding binding;
    private ArrayList<MediaAttachment> attachments;
    private final SparseArray<ImageEditorView> imageEditors = new SparseArray<>();
    private int selectedLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attacment_confirmation);
        binding.setActivity(this);
        attachments = getIntent().getParcelableArrayListExtra("attachments");
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        binding.attachmentPager.setAdapter(new MediaAttachmentPagerAdapter(getSupportFragmentManager(), attachments));
        binding.backActionButton.setOnClickListener(v -> finish());
        binding.confirmSendAttachment.setOnClickListener(this::onSendClick);
        onLanguageClick(0);
    }

    /** The image editor of the picture on page position. */
    public void registerImageEditor(ImageEditorView imageEditor, int position) {
        imageEditors.put(position, imageEditor);
    }

    /**
     * Chooses the caption's keyboard language by its place in the row (0 English, then Urdu, Punjabi, Sindhi,
     * Pashto, Siraiki, Balochi); the chosen button is shown selected.
     */
    public void onLanguageClick(int index) {
        selectedLanguage = index;
        View[] buttons = {binding.englishKeyboardIcon, binding.urduKeyboardIcon, binding.punjabiKeyboardIcon,
                binding.sindhiKeyboardBtn, binding.pashtoKeyboardIcon, binding.siraikiKeyboardBtn, binding.balochiKeyboardBtn};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == index);
        }
    }

    private void onSendClick(View view) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra("attachments", attachments);
        result.putExtra("caption", binding.addCaption.getText() == null ? "" : binding.addCaption.getText().toString());
        setResult(RESULT_OK, result);
        finish();
    }
}
