package com.evvotro.tellotalksdk.ui.imageEditorLibrary;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.EditingImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the image editor's drawing engine: it keeps the brush settings the tools choose (colour, size,
 * opacity, eraser, drawing mode) but draws no strokes; texts are laid over the image as text views, and undo takes
 * the last one off. It reports added and removed texts to its listener.
 */
public class ImageEditorView {

    private final Context context;
    private final EditingImageView editingView;
    private final View deleteView;
    private final List<View> added = new ArrayList<>();
    private ImageEditorListener listener;
    private boolean brushDrawingMode;
    private boolean eraser;
    private int brushColor;
    private float brushSize;
    private int opacity;

    private ImageEditorView(ImageEditorBuilder builder) {
        this.context = builder.context;
        this.editingView = builder.editingView;
        this.deleteView = builder.deleteView;
    }

    public void setOnImageEditorListener(ImageEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        this.brushDrawingMode = brushDrawingMode;
        if (brushDrawingMode) eraser = false;
    }

    public void enableBrush() {
        setBrushDrawingMode(true);
        if (listener != null) listener.onToolVisibilityChanged(ToolType.BRUSH, true);
    }

    public void brushEraser() {
        eraser = true;
        if (listener != null) listener.onToolVisibilityChanged(ToolType.ERASER, true);
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void clearSelection() {
        if (deleteView != null) deleteView.setVisibility(View.GONE);
    }

    /** Lays the text over the centre of the image in the chosen colour. */
    public void addText(String text, int colorCode, Context context) {
        TextView textView = new TextView(context == null ? this.context : context);
        textView.setText(text);
        textView.setTextColor(colorCode);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        editingView.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        added.add(textView);
        if (listener != null) {
            listener.onTextAdded(text, colorCode);
            listener.onViewsAdded(added.size());
        }
    }

    /** Takes the last added item off the image. */
    public void undo() {
        if (added.isEmpty()) return;
        editingView.removeView(added.remove(added.size() - 1));
        if (listener != null) listener.onViewRemoved(ViewType.TEXT);
    }

    public static class ImageEditorBuilder {
        private final Context context;
        private final EditingImageView editingView;
        private View deleteView;

        public ImageEditorBuilder(Context context, EditingImageView editingView) {
            this.context = context;
            this.editingView = editingView;
        }

        public ImageEditorBuilder setPinchTextScalable(boolean scalable) {
            return this;
        }

        public ImageEditorBuilder setDeleteView(View deleteView) {
            this.deleteView = deleteView;
            return this;
        }

        public ImageEditorView build() {
            return new ImageEditorView(this);
        }
    }
}
