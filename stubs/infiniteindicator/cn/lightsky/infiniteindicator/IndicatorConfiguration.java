// Stand-in for cn.lightsky.infiniteindicator.IndicatorConfiguration (InfiniteIndicator), written from the app's calls.
package cn.lightsky.infiniteindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Immutable snapshot of carousel settings copied from a fluent Builder, whose defaults are
 * auto-scroll, looping, drawn indicator, stopping on touch, RIGHT direction and a 2500 ms
 * interval; fields left unset on the Builder stay null.
 */
public class IndicatorConfiguration {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    final ImageLoader imageLoader;
    final ViewBinder viewBinder;
    final ViewPager.OnPageChangeListener onPageChangeListener;
    final OnPageClickListener onPageClickListener;
    final int direction;
    final boolean autoScroll;
    final boolean loop;
    final boolean drawIndicator;
    final boolean stopWhileTouch;
    final long interval;

    private IndicatorConfiguration(Builder b) {
        imageLoader = b.imageLoader;
        viewBinder = b.viewBinder;
        onPageChangeListener = b.onPageChangeListener;
        onPageClickListener = b.onPageClickListener;
        direction = b.direction;
        autoScroll = b.autoScroll;
        loop = b.loop;
        drawIndicator = b.drawIndicator;
        stopWhileTouch = b.stopWhileTouch;
        interval = b.interval;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private ViewBinder viewBinder;
        private ViewPager.OnPageChangeListener onPageChangeListener;
        private OnPageClickListener onPageClickListener;
        private int direction = RIGHT;
        private boolean autoScroll = true;
        private boolean loop = true;
        private boolean drawIndicator = true;
        private boolean stopWhileTouch = true;
        private long interval = 2500;

        public Builder imageLoader(ImageLoader loader) {
            imageLoader = loader;
            return this;
        }

        public Builder viewBinder(ViewBinder binder) {
            viewBinder = binder;
            return this;
        }

        public Builder onPageChangeListener(ViewPager.OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Builder onPageClickListener(OnPageClickListener listener) {
            onPageClickListener = listener;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder isAutoScroll(boolean autoScroll) {
            this.autoScroll = autoScroll;
            return this;
        }

        public Builder isLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Builder isDrawIndicator(boolean drawIndicator) {
            this.drawIndicator = drawIndicator;
            return this;
        }

        public Builder isStopWhileTouch(boolean stopWhileTouch) {
            this.stopWhileTouch = stopWhileTouch;
            return this;
        }

        public Builder internal(long interval) {
            this.interval = interval;
            return this;
        }

        public IndicatorConfiguration build() {
            return new IndicatorConfiguration(this);
        }
    }
}
