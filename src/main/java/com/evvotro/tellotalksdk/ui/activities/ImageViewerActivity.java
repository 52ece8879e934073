/*
 * Sets a full-screen drawee view as the content and loads the imageUrl extra into it. Without that
 * extra the activity closes at once and no empty screen is left open.
 */
package com.evvotro.tellotalksdk.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows one picture, given by the "imageUrl" extra, over the whole screen.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleDraweeView imageView = new SimpleDraweeView(this);
        setContentView(imageView);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        if (imageUrl == null) {
            finish();
            return;
        }
        imageView.setImageURI(imageUrl);
    }
}
