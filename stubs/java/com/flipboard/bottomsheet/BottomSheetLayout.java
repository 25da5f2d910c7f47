package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Flipboard's BottomSheetLayout (not served by any registry): a FrameLayout that shows a
 * sheet view at its bottom over a dimmed cover; a tap on the cover dismisses the sheet.
 */
public class BottomSheetLayout extends FrameLayout {
    private View sheetView;
    private View dim;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View view) {
        dismissSheet();
        dim = new View(getContext());
        dim.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int height = lp != null ? lp.height : LayoutParams.WRAP_CONTENT;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        sheetView = view;
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(dim);
            removeView(sheetView);
            sheetView = null;
            dim = null;
        }
    }
}
