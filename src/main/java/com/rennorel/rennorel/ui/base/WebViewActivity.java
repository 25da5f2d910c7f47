/*
 * Displays one web page chosen by the launching intent: the "title" extra fills the header, and
 * the "url" extra is loaded into the WebView with JavaScript enabled.
 */
package com.rennorel.rennorel.ui.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;

/**
 * Shows a web page: extras "title" (header) and "url" (loaded in the screen's WebView).
 */
public class WebViewActivity extends BaseRequestActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        isOne(true);
        setTitleOne(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
