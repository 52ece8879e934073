/*
 * Configures and launches the uCrop cropping screen. Each launch uses JPEG output at quality 60,
 * app colour resources, a crop grid, and a single aspect-ratio option that matches the fixed crop
 * ratio. The screen can be started from a fragment, optionally with a circular dimmed overlay, or
 * from a BaseActivity. These methods return nothing: uCrop delivers the cropped image to the
 * output Uri and its result to the fragment or activity that was passed in.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.screens.activities.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

/**
 * Utils Class for cropping image with specific aspect ratio using uCrop
 */
public class ImageCropper {
    public static final int REQUEST_CODE_GALLERY = 4000;
    public static final int REQUEST_CODE_CAMERA = 4100;

    /**
     * Casting 16 to float before dividing gives about 1.778; plain integer division would give 1.
     */
    private static final float RATIO_16_9_VALUE = (float) 16 / 9;
    private static final float MAX_SCALE = 3.0f;

    public static final String ASPECT_RATIO_1_1 = "1:1";
    public static final String ASPECT_RATIO_16_9 = "16:9";
    public static final String ASPECT_RATIO_11_7 = "11:7";

    public static final String SAMSUNG_MANUFACTURER = "samsung";
    public static final String EMPTY_MANUFACTURER = "";
    public static final int COMPRESSION_QUALITY = 60;

    /**
     * Lowercases the manufacturer and matches it against "samsung" and the empty string. As a
     * result, "Samsung" matches, and a device reporting an empty manufacturer also counts as true.
     */
    private static boolean isSamsungDevice() {
        switch (Build.MANUFACTURER.toLowerCase()) {
            case EMPTY_MANUFACTURER:
            case SAMSUNG_MANUFACTURER:
                return true;
            default:
                return false;
        }
    }

    /**
     * Opens uCrop from the given fragment with the crop fixed to xRatio:yRatio, for example "16:9"
     * with 16 and 9. Active controls and toolbar widgets use the urduTextColor resource.
     */
    public static void startCrop(
            final Context mContext,
            final Fragment fragment,
            Uri sourceFileObject,
            Uri outputFileObject,
            String aspectRatioTitle,
            float xRatio,
            float yRatio) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(COMPRESSION_QUALITY);
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(mContext, R.color.urduTextColor));
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.urduTextColor));
        options.setShowCropGrid(true);
        // The first argument is the index selected by default. Since only one ratio is passed,
        // index 0 is that ratio, labelled with aspectRatioTitle.
        options.setAspectRatioOptions(0, new AspectRatio(aspectRatioTitle, xRatio, yRatio));

        // The fixed ratio and the listed ratio option both come from xRatio and yRatio, so the
        // crop frame always matches its label.
        UCrop.of(sourceFileObject, outputFileObject).withAspectRatio(xRatio, yRatio).withOptions(options)
                .start(mContext, fragment);

    }

    /**
     * Follows the same flow as startCrop, but uses the primary colour for active controls and
     * white toolbar widgets, and sets the bottom controls to be shown. showCircleCropper decides
     * whether uCrop draws a circular dimmed overlay.
     */
    public static void startCircleCrop(
            final Context mContext,
            final Fragment fragment,
            Uri sourceFileObject,
            Uri outputFileObject,
            String aspectRatioTitle,
            float xRatio,
            float yRatio,
            boolean showCircleCropper) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(COMPRESSION_QUALITY);
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        options.setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white));
        options.setShowCropGrid(true);
        options.setAspectRatioOptions(0, new AspectRatio(aspectRatioTitle, xRatio, yRatio));
        options.setHideBottomControls(false);
        // Both branches set the flag explicitly, so the overlay always follows showCircleCropper
        // rather than uCrop's default.
        if (showCircleCropper) options.setCircleDimmedLayer(true);
        else options.setCircleDimmedLayer(false);

        UCrop.of(sourceFileObject, outputFileObject).withAspectRatio(xRatio, yRatio).withOptions(options)
                .start(mContext, fragment);

    }
    /**
     * Activity variant of startCrop with identical options. uCrop is started from the given
     * BaseActivity, which also receives the result, instead of a fragment.
     */
    public static void startCropFromActivity(
            final BaseActivity activity,
            Uri sourceFileObject,
            Uri outputFileObject,
            String aspectRatioTitle,
            float xRatio,
            float yRatio) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(COMPRESSION_QUALITY);
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.urduTextColor));
        options.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.urduTextColor));
        options.setShowCropGrid(true);
        options.setAspectRatioOptions(0, new AspectRatio(aspectRatioTitle, xRatio, yRatio));

        UCrop.of(sourceFileObject, outputFileObject).withAspectRatio(xRatio, yRatio).withOptions(options)
                .start(activity);
    }

}
