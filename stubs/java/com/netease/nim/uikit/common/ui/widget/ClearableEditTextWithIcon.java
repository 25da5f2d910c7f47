/*
 * A text field that puts a clear icon in its right-hand compound drawable slot while it holds
 * text, and empties itself when a touch lifts over that icon.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Stand-in for the NetEase IM UIKit's ClearableEditTextWithIcon (not served by any registry): a text
 * field that shows a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearableEditTextWithIcon extends EditText {

    private final Drawable clearIcon;

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (getTextSize() * 1.5f);
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearIcon();
            }
        });
        showClearIcon();
    }

    private void showClearIcon() {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
