/*
 * Compound view that shows a number between two buttons, which step it down and up within limits
 * and are tinted and disabled when the count reaches that side's limit. Only the attribute
 * constructor inflates the layout and binds the views, reading the limits, colours and start count
 * from XML. The limit and colour setters only store values. Clicks go through onClick, which
 * changes the count, reports it to the listener and refreshes the buttons.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;

public class CounterWidget extends ConstraintLayout {

    @BindView(R.id.tvCount)
    FontTextView tvCount;
    @BindView(R.id.ivDecrement)
    AppCompatImageView ivDecrement;
    @BindView(R.id.ivIncrement)
    AppCompatImageView ivIncrement;

    int count = 0;
    private int minLimit;
    private int maxLimit;
    private int textColor;
    private int enableColor;
    private int disableColor;
    private OnCounterChangeListener counterChangeListener;

    /**
     * Does not inflate or bind, so tvCount and both buttons stay null with this constructor and
     * with the listener one.
     */
    public CounterWidget(Context context) {
        super(context);
    }

    public CounterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CounterWidget(Context context, OnCounterChangeListener counterChangeListener) {
        super(context);
        this.counterChangeListener = counterChangeListener;
    }


    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.counter_layout, this);
        ButterKnife.bind(this);

        // Attributes missing from the XML default to 0, so without them both limits are 0 and the
        // count starts at 0.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CounterWidget);
        minLimit = ta.getColor(5, 0);
        maxLimit = ta.getColor(4, 0);
        textColor = ta.getColor(0, 0);
        enableColor = ta.getColor(3, 0);
        disableColor = ta.getColor(2, 0);
        count = ta.getColor(1, 0);
        tvCount.setTextColor(textColor);
        // Buttons are not refreshed here; their state follows only after updateButtons,
        // setCountValue or a click.
        tvCount.setText(String.valueOf(count));
    }

    /**
     * Sets the count directly without notifying the listener, then refreshes the buttons against
     * the current limits.
     */
    public void setCountValue(int startFrom) {
        this.count = startFrom;
        this.tvCount.setText(String.valueOf(startFrom));
        updateButtons();
    }


    /**
     * Equality checks: a button is disabled only when the count equals that limit exactly.
     */
    private boolean isAtMinimum() {
        return count == minLimit;
    }

    private boolean isAtMaximum() {
        return count == maxLimit;
    }

    private void decrement() {
        if (count != minLimit) {
            count--;
            tvCount.setText(String.valueOf(count));
            // Needs a listener to be set before the user taps; it receives the new value after the
            // text is updated.
            counterChangeListener.onCountChanged(count);
        }
    }

    private void increment() {
        // At maxLimit nothing happens and the listener is not called: with max 5 and count 5, the
        // count stays 5.
        if (count < maxLimit) {
            count++;
            tvCount.setText(String.valueOf(count));
            counterChangeListener.onCountChanged(count);
        }
    }

    /**
     * Limit and button colour setters only store values, so call this afterwards to make them visible on
     * the buttons.
     */
    public void updateButtons() {
        if (isAtMinimum()) {
            ivDecrement.setEnabled(false);
            ivDecrement.setColorFilter(disableColor);
        } else {
            ivDecrement.setEnabled(true);
            ivDecrement.setColorFilter(enableColor);
        }

        if (isAtMaximum()) {
            ivIncrement.setEnabled(false);
            ivIncrement.setColorFilter(disableColor);
        } else {
            ivIncrement.setEnabled(true);
            ivIncrement.setColorFilter(enableColor);
        }
    }

    @OnClick({R.id.ivDecrement, R.id.ivIncrement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDecrement:
                decrement();
                updateButtons(); // Call updateButtons to apply changes
                break;
            case R.id.ivIncrement:
                increment();
                updateButtons(); // Call updateButtons to apply changes
                break;
        }
    }


    public void setCounterChangeListener(OnCounterChangeListener counterChangeListener) {
        this.counterChangeListener = counterChangeListener;
    }

    public void setCounterColor(@ColorInt int color) {
        this.textColor = color;
        // Skips the view when it was never bound.
        if (tvCount != null) {
            tvCount.setTextColor(color);
        }
    }

    public void setCounterMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }

    public void setCounterMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setDisableColor(@ColorInt int disableColor) {
        this.disableColor = disableColor;
    }

    public void setEnableColor(@ColorInt int enableColor) {
        this.enableColor = enableColor;
    }

    public interface OnCounterChangeListener {
        void onCountChanged(int count);
    }
}
