// Stand-in for cn.lightsky.infiniteindicator.InfiniteIndicator (InfiniteIndicator): a ViewPager of images with
// optional looping, auto scroll and page dots, reporting page clicks and page changes.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class InfiniteIndicator extends FrameLayout {
    private static final int LOOP_FACTOR = 1000;

    public final ViewPager mViewPager;
    private final List<Page> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorConfiguration configuration = new IndicatorConfiguration.Builder().build();
    private boolean running;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!running || pages.size() < 2) return;
            int step = configuration.direction == IndicatorConfiguration.LEFT ? -1 : 1;
            int next = mViewPager.getCurrentItem() + step;
            int count = adapter.getCount();
            if (next < 0 || next >= count) next = step > 0 ? 0 : count - 1;
            mViewPager.setCurrentItem(next, true);
            handler.postDelayed(this, configuration.interval);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            int n = pages.size();
            return configuration.loop && n > 1 ? n * LOOP_FACTOR : n;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            final Page page = pages.get(real);
            if (configuration.viewBinder != null) {
                OnPageClickListener listener = page.onPageClickListener != null
                        ? page.onPageClickListener : configuration.onPageClickListener;
                // Each page view is built fresh with a null convertView, so a ViewBinder here
                // never gets a view to reuse; the library's adapter hands back recycled page
                // views.
                View view = configuration.viewBinder.bindView(container.getContext(), real, page,
                        configuration.imageLoader, listener, null, container);
                container.addView(view);
                return view;
            }
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (configuration.imageLoader != null) {
                configuration.imageLoader.load(container.getContext(), image, page.res);
            }
            image.setOnClickListener(v -> {
                OnPageClickListener listener = page.onPageClickListener != null
                        ? page.onPageClickListener : configuration.onPageClickListener;
                if (listener != null) listener.onPageClick(real, page);
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public InfiniteIndicator(Context context) {
        this(context, null);
    }

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfiniteIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mViewPager = new ViewPager(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (configuration.stopWhileTouch && running) {
                    int action = ev.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) handler.removeCallbacks(advance);
                    else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        handler.removeCallbacks(advance);
                        handler.postDelayed(advance, configuration.interval);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (configuration.onPageChangeListener != null && !pages.isEmpty()) {
                    configuration.onPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                invalidate();
                if (configuration.onPageChangeListener != null && !pages.isEmpty()) {
                    configuration.onPageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (configuration.onPageChangeListener != null) {
                    configuration.onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return pages.isEmpty() ? 0 : position % pages.size();
    }

    public void init(IndicatorConfiguration configuration) {
        this.configuration = configuration != null ? configuration : new IndicatorConfiguration.Builder().build();
        mViewPager.setAdapter(adapter);
    }

    /** Replaces the pages; a looping pager starts in the middle of its range so it can turn both ways. */
    public void notifyDataChange(List<Page> newPages) {
        pages.clear();
        if (newPages != null) pages.addAll(newPages);
        if (mViewPager.getAdapter() == null) mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (configuration.loop && pages.size() > 1) {
            mViewPager.setCurrentItem(pages.size() * (LOOP_FACTOR / 2), false);
        } else {
            mViewPager.setCurrentItem(0, false);
        }
        invalidate();
        if (configuration.autoScroll) start();
    }

    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(advance, configuration.interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!configuration.drawIndicator || pages.size() < 2) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = 3.5f * density;
        float gap = 10f * density;
        float width = gap * (pages.size() - 1);
        float x = (getWidth() - width) / 2f;
        float y = getHeight() - 12f * density;
        int current = realPosition(mViewPager.getCurrentItem());
        for (int i = 0; i < pages.size(); i++) {
            dotPaint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
