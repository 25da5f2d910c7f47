package com.rennorel.rennorel.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager whose pages shrink a little as they slide away from the middle (the home ad pager).
 */
public class ViewPagerTransform extends ViewPager {

    public ViewPagerTransform(Context context) {
        this(context, null);
    }

    public ViewPagerTransform(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float scale = 1 - 0.1f * Math.min(1, Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
