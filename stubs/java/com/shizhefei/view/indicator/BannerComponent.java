// Stand-in for ViewPagerIndicator 1.1 (com.shizhefei.view.indicator): BannerComponent, an
// IndicatorViewPager that advances its pages on a timer (optionally looping without end).
package com.shizhefei.view.indicator;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BannerComponent extends IndicatorViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoPlayTime = 3000;
    private boolean playing;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = realCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (!loop && next >= count) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, autoPlayTime);
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public BannerComponent(Indicator indicator, ViewPager viewPager, boolean loop) {
        super(indicator, viewPager);
        this.loop = loop;
        // A finger on the pager holds the timer until it is lifted.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (playing) {
                    int action = event.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN) {
                        handler.removeCallbacks(advance);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        handler.removeCallbacks(advance);
                        handler.postDelayed(advance, autoPlayTime);
                    }
                }
                return false;
            }
        });
    }

    public void setAutoPlayTime(long autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(advance);
    }
}
