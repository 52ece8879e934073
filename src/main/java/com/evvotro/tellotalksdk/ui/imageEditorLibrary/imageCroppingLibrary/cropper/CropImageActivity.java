package com.evvotro.tellotalksdk.ui.imageEditorLibrary.imageCroppingLibrary.cropper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Plain stand-in for the cropping screen: it crops nothing and hands the picture it was given ("uri") straight back
 * as the result, which lets the editor's crop tool run.
 */
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("uri", getIntent().getStringExtra("uri")));
        finish();
    }
}
