// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop): crops the input image to the requested ratio around
// its centre, writes it to the output Uri in the requested format and quality, and returns RESULT_OK with the
// output, or UCrop.RESULT_ERROR with the error. It has no interactive crop frame. The app's manifest declares it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent request = getIntent();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                Uri output = crop(request);
                // The result holds only the output Uri, whereas uCrop's own activity also puts the
                // crop aspect ratio, the output width and height and the crop offsets in it, so
                // reads of those extras find nothing here.
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                code = RESULT_OK;
            } catch (Throwable error) {
                result.putExtra(UCrop.EXTRA_ERROR, error);
                code = UCrop.RESULT_ERROR;
            }
            final int resultCode = code;
            main.post(() -> {
                setResult(resultCode, result);
                // Only RESULT_OK or UCrop.RESULT_ERROR come back here, and the user cannot back
                // out, unlike uCrop, whose screen returns RESULT_CANCELED when left.
                finish();
            });
        }, "ucrop").start();
    }

    private Uri crop(Intent request) throws IOException {
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be specified");
        }
        byte[] data = read(input);
        Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (source == null) {
            throw new IOException("Cannot decode image " + input);
        }
        source = rotateByExif(source, data);
        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (ratioX <= 0 || ratioY <= 0) {
            ArrayList<AspectRatio> options = request.getParcelableArrayListExtra(UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS);
            int selected = request.getIntExtra(UCrop.Options.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0);
            if (options != null && selected >= 0 && selected < options.size()) {
                ratioX = options.get(selected).getAspectRatioX();
                ratioY = options.get(selected).getAspectRatioY();
            }
        }
        Bitmap cropped = source;
        if (ratioX > 0 && ratioY > 0) {
            int w = source.getWidth();
            int h = source.getHeight();
            float target = ratioX / ratioY;
            int cw = w;
            int ch = Math.round(w / target);
            if (ch > h) {
                ch = h;
                cw = Math.round(h * target);
            }
            cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        String name = request.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        if (name != null) format = Bitmap.CompressFormat.valueOf(name);
        // No maximum result size is read, so the output keeps the source's resolution, whereas
        // uCrop scales the crop down to a size set with withMaxResultSize.
        int quality = request.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (out == null) throw new IOException("Cannot write " + output);
            cropped.compress(format, quality, out);
        }
        return output;
    }

    private byte[] read(Uri uri) throws IOException {
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        }
    }

    private static Bitmap rotateByExif(Bitmap bitmap, byte[] data) {
        try {
            ExifInterface exif = new ExifInterface(new java.io.ByteArrayInputStream(data));
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | RuntimeException e) {
            return bitmap;
        }
    }
}
