// Stand-in for Banner 1.4 (com.youth.banner): Banner, a FrameLayout holding a looping ViewPager of
// ImageViews filled by an ImageLoader, a dot indicator, auto-play on a Handler and page clicks.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** Virtual pages per real page, so the pager can keep moving forward. */
    private static final int LOOP_FACTOR = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;
    private int indicatorGravity = BannerConfig.CENTER;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(toRealPosition(position));
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /** Replaces the images and rebuilds the pages and the indicator from them. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    /** BannerConfig.LEFT, CENTER or RIGHT. */
    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    /** BannerConfig.NOT_INDICATOR hides the dots; other styles show them. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages and the indicator from the current images, and starts auto-play if set. */
    public Banner start() {
        started = true;
        stopAutoPlay();
        buildIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        int count = images.size();
        if (count > 1) {
            // Start in the middle of the virtual range, on the first real page.
            int middle = count * LOOP_FACTOR / 2;
            viewPager.setCurrentItem(middle - middle % count, false);
        }
        selectDot(0);
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(advance);
        if (images.size() > 1) {
            handler.postDelayed(advance, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(advance);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay && started) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && started) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int toRealPosition(int position) {
        int count = images.size();
        return count == 0 ? 0 : position % count;
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int count = images.size();
        boolean show = bannerStyle != BannerConfig.NOT_INDICATOR && count > 1;
        indicator.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        int horizontal;
        if (indicatorGravity == BannerConfig.LEFT) {
            horizontal = Gravity.START;
        } else if (indicatorGravity == BannerConfig.RIGHT) {
            horizontal = Gravity.END;
        } else {
            horizontal = Gravity.CENTER_HORIZONTAL;
        }
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(lp);
        int size = dp(6);
        int margin = dp(3);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(size, size);
            dotLp.leftMargin = margin;
            dotLp.rightMargin = margin;
            indicator.addView(dot, dotLp);
        }
    }

    private void selectDot(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** One ImageView per page, filled by the ImageLoader when the page is created. */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = images.size();
            // The library's Banner pads the list to count + 2 pages, with the last image before
            // the first and the first after the last, and jumps back when the pager settles on a
            // copy. This stub instead offers count * LOOP_FACTOR virtual pages and maps each one
            // by modulo. For example, 3 images give 3000 pages, and page 1501 shows image 1501 % 3
            // = 1.
            return count > 1 ? count * LOOP_FACTOR : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The library's Banner builds every page's ImageView and calls displayImage for each
            // one when start() runs. This stub creates a view and loads its image only when the
            // pager instantiates a page, and does so again each time a destroyed page is
            // recreated.
            final int real = toRealPosition(position);
            Context context = container.getContext();
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(context) : null;
            if (imageView == null) {
                imageView = new ImageView(context);
            }
            if (imageView.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
                // A page fills the banner unless the loader chose otherwise.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null && real < images.size()) {
                imageLoader.displayImage(context, images.get(real), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(real);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
