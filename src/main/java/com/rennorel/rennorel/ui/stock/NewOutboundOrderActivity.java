/*
 * Opens the new outbound order screen by inflating its layout, with no bound views or behaviour
 * beyond BaseActivity.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

public class NewOutboundOrderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_outbound_order);
    }
}
