/*
 * Shows the result of a transaction: the header gets a fixed title, and the amount text shows the
 * "payAmount" string extra exactly as passed, with no formatting.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class TransactionResultsActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.results_tv_money)
    TextView resultsTvMoney;
    private String payAmount;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_results);
        // Must come after setContentView, because the binder looks up views in the content that
        // was just set; otherwise it cannot find them.
        ButterKnife.bind(this);

        tvHeaderTitle.setText("交易结果");
        // getStringExtra returns null when the extra is absent, and the amount view then shows
        // empty text.
        payAmount = getIntent().getStringExtra("payAmount");
        resultsTvMoney.setText(payAmount);

    }


    /**
     * The binder attaches this to the back view through a debouncing listener.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
