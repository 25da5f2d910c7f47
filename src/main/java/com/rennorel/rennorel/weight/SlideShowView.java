/*
 * setImageData makes one ImageView and one dot for each record and refreshes the pager, whose
 * adapter serves the shared images list. The Runnable next moves the page on and reposts itself.
 * play removes any pending copy before posting, so at most one copy is queued, and detaching from
 * the window removes it. The page listener marks the dot of the new page selected and clears the
 * others.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: the images of setImageData in a pager that moves on by itself every 3 seconds, with a
 * dot per image marking the one shown.
 */
public class SlideShowView extends FrameLayout {

    /**
     * Milliseconds between automatic page moves.
     */
    private static final int DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<ImageView> images = new ArrayList<>();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With one image or none there is nowhere to move, yet the timer still reposts. The
            // modulo wraps the last page back to the first: with 4 images, page 3 goes to (3 + 1)
            // % 4 = 0.
            if (images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            }
            postDelayed(this, DELAY);
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(dots, params);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // Rebuild every page when the images change.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is an ImageView from images, added to and removed from the container
                // here but never created here.
                container.addView(images.get(position));
                return images.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    /** Shows one page per banner, its imgUrl loaded with Glide, starting from the first. */
    public void setImageData(List<BannerBean> list) {
        // Pages and dots are both cleared first so they stay in step with the new list, with one
        // dot per image at the same index.
        images.clear();
        dots.removeAllViews();
        int size = dp(6);
        for (BannerBean bean : list) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(bean.imgUrl).into(imageView);
            images.add(imageView);
            View dot = new View(getContext());
            dot.setBackgroundResource(R.drawable.weight_dot_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the dot size on each side: 3dp left and right, so neighbouring dots sit 6dp
            // apart.
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        // Together with POSITION_NONE this drops the old pages. The first dot is then selected
        // directly instead of waiting for the page listener.
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        if (dots.getChildCount() > 0) {
            dots.getChildAt(0).setSelected(true);
        }
        // Restarts the timer, so the first automatic move comes a full DELAY after the new data.
        play();
    }

    private void play() {
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop when the view returns to a window, since onDetachedFromWindow removed
        // it.
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
