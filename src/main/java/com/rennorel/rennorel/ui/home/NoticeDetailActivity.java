/*
 * Displays one notice with a fixed title bar. The body, title and time come from the "content",
 * "title" and "time" intent extras, and the back button closes the screen.
 */
package com.rennorel.rennorel.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class NoticeDetailActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // The views have to be bound before the setText calls below; otherwise those calls would
        // run on null fields.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("公告详情");
        tvDetail.setText(getIntent().getStringExtra("content"));
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTime.setText(getIntent().getStringExtra("time"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
