/*
 * Inflates activity_warehouse_warrant_list and nothing more: it binds no views, reads no intent
 * extras and loads no data.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

/**
 * 仓单列表Actiivty
 */
public class WarehouseWarrantListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_warrant_list);
    }
}
