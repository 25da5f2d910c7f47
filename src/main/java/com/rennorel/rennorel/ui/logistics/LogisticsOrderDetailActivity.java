/*
 * Shows the order detail layout; it binds no views and loads no data.
 */
package com.rennorel.rennorel.ui.logistics;

import android.os.Bundle;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class LogisticsOrderDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_order_detail);
    }
}
