/*
 * Displays the merchant service agreement page from the server in a WebView, under a titled header
 * with a back button.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

/**
 * The merchant service agreement that opening a store accepts (OpenStore1Activity's link).
 */
public class ServiceAgreementActivity extends BaseActivity {

    /**
     * Fixed address of the agreement page. Nothing is appended to it, so every member is shown the
     * same page.
     */
    private static final String URL = "https://www.merchant-app.example:5443/api/v1.0.0/member/toMerchantAgreement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        ((TextView) findViewById(R.id.tv_header_title)).setText("商户服务协议");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.service_agreement_wv);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(URL);
    }
}
