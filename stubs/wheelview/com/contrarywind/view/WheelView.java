// Stand-in for com.contrarywind.view.WheelView (Android-PickerView): draws the adapter's items on a vertical
// wheel, scrolls and flings by touch, snaps to the item in the middle band and reports it as selected.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int itemsVisible = 11;
    private int selectedItem;
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(20f);
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Visible rows, made odd so one row sits in the middle band. */
    public void setItemsVisibleCount(int count) {
        int c = Math.max(1, count);
        if (c % 2 == 0) c++;
        itemsVisible = c;
        requestLayout();
        invalidate();
    }

    public final void setTextSize(float sizeSp) {
        if (sizeSp <= 0) return;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelSettle();
        offset = 0;
        selectedItem = clamp(selectedItem);
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int index) {
        cancelSettle();
        selectedItem = index;
        offset = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        return clamp(selectedItem);
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Tells the listener which item is selected now. */
    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            final int index = getCurrentItem();
            handler.post(() -> {
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
            });
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) return 0;
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(index, n - 1));
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textOf(i)));
        }
        int width = Math.round(widest + centerPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String textOf(int index) {
        // Text is plain toString(), and a null item shows as empty, while the library's wheel
        // first asks items that implement its IPickerViewData interface for their picker text.
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int n = count();
        if (n == 0) return;
        int half = itemsVisible / 2 + 1;
        // Rows are drawn flat at even spacing, with one colour inside the middle band and another
        // outside it, while the library's wheel scales and shifts them as on a curved drum.
        for (int i = -half; i <= half; i++) {
            int index = selectedItem + i;
            if (cyclic) index = clamp(index);
            else if (index < 0 || index >= n) continue;
            float y = centerY + i * h - offset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(textOf(index), x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private void scrollBy(float dy) {
        offset += dy;
        float h = itemHeight();
        while (offset > h / 2) {
            if (!cyclic && selectedItem >= count() - 1) {
                offset = Math.min(offset, h / 2);
                break;
            }
            selectedItem++;
            offset -= h;
        }
        while (offset < -h / 2) {
            if (!cyclic && selectedItem <= 0) {
                offset = Math.max(offset, -h / 2);
                break;
            }
            selectedItem--;
            offset += h;
        }
        if (cyclic) selectedItem = clamp(selectedItem);
        invalidate();
    }

    private void cancelSettle() {
        if (settle != null) {
            settle.cancel();
            settle = null;
        }
    }

    private void settleTo(final int steps) {
        cancelSettle();
        final float start = offset;
        final float distance = steps * itemHeight() - start;
        final float[] done = {0f};
        settle = ValueAnimator.ofFloat(0f, 1f);
        settle.setDuration(Math.min(600, 200 + Math.abs(steps) * 60L));
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(a -> {
            float target = distance * (float) a.getAnimatedValue();
            scrollBy(target - done[0]);
            done[0] = target;
        });
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                settle = null;
                offset = 0;
                if (!cyclic) selectedItem = clamp(selectedItem);
                invalidate();
                onItemSelected();
            }
        });
        settle.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling travels about a third of a second at its release speed.
                int steps = Math.round((offset - velocity / 3f) / itemHeight());
                if (!cyclic) {
                    steps = Math.max(-selectedItem, Math.min(steps, count() - 1 - selectedItem));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) < 50
                        && Math.abs(offset) < 1f) {
                    // A tap: an item above or below the middle band scrolls to the middle.
                    float centerY = getHeight() / 2f;
                    steps = Math.round((event.getY() - centerY) / itemHeight());
                    if (!cyclic) steps = Math.max(-selectedItem, Math.min(steps, count() - 1 - selectedItem));
                    performClick();
                }
                settleTo(steps);
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
