/*
 * Switches the cover between three states: load, loadEmpty and loadError. Each state goes through
 * show, which clears the error flag, so only the most recent call decides whether a tap retries. A
 * tap in the error state puts the spinner back before asking the handler for new data.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rennorel.rennorel.R;

/**
 * Cover over a screen's content while its data loads: a spinner, an empty message, or an error
 * that retries through the LoadingHandler when tapped.
 */
public class LoadingFrame extends FrameLayout {

    public interface LoadingHandler {
        /** Sends the screen's request again. */
        void doRequestData();
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private LoadingHandler loadingHandler;
    /**
     * True only from loadError until the next state change. The click listener checks it, so taps
     * on the spinner or on an empty message do nothing.
     */
    private boolean error;

    public LoadingFrame(Context context) {
        this(context, null);
    }

    public LoadingFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_loading_frame, this);
        progressBar = (ProgressBar) findViewById(R.id.loading_frame_pb);
        textView = (TextView) findViewById(R.id.loading_frame_tv);
        setBackgroundColor(Color.WHITE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (error && loadingHandler != null) {
                    // load runs first, so the spinner shows and the flag clears before the request
                    // starts. A second tap during the request then does nothing.
                    load();
                    loadingHandler.doRequestData();
                }
            }
        });
    }

    public void load() {
        show(true, "加载中...");
    }

    public void loadEmpty(String content) {
        show(false, content);
    }

    public void loadError() {
        show(false, "加载失败，点击重试");
        // Set after show, because show always clears it.
        error = true;
    }

    public void setLoadingHandler(LoadingHandler loadingHandler) {
        this.loadingHandler = loadingHandler;
    }

    private void show(boolean loading, String text) {
        error = false;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        textView.setText(text);
    }
}
