/*
 * Shows a page whose only behaviour is setting the header title in initView and closing when the
 * back view is tapped. ButterKnife.bind must follow setContentView so the bound views exist.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class DeclareActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declare);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("申明");
    }

    /**
     * Bound to the back view alone, so it needs no id check and takes no view argument.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
