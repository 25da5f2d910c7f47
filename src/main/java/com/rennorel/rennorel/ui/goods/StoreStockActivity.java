/*
 * Stock menu screen: onCreate inflates the layout, binds views and sets the header to the store
 * stock title. onViewClicked maps each of eleven clickable ids to an action. The back id finishes
 * this screen. Every other id starts a separate list or query screen with an intent that carries
 * no extras, and this menu stays on the back stack, so leaving the child screen returns here.
 * Clicks reach onViewClicked through the generated binder, which routes every listed id to it.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.CheckListActivity;
import com.rennorel.rennorel.ui.stock.OutboundOrderActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderListActivity;
import com.rennorel.rennorel.ui.stock.RestockingListActivity;
import com.rennorel.rennorel.ui.stock.SalesReturnListActivity;
import com.rennorel.rennorel.ui.stock.SalesSlipListActivity;
import com.rennorel.rennorel.ui.stock.StockCheckActivity;
import com.rennorel.rennorel.ui.stock.SupplierListActivity;
import com.rennorel.rennorel.ui.stock.WarehouseInActivity;

public class StoreStockActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind from R.id.tv_header_title; it is null before the bind call in
     * onCreate and after unbinding.
     */
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the
        // annotated ids up in the current layout.
        setContentView(R.layout.activity_store_stock);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("店铺库存");
    }


    /**
     * Each id listed here has a matching case below; an id that was listed but not handled would
     * take clicks with no effect.
     */
    @OnClick({R.id.stock_ll_jinhuo_tuihuo, R.id.xiaoshoutuihuo, R.id.back, R.id.stock_ll_goods, R.id.stock_ll_query,
            R.id.stock_ll_supplier, R.id.stock_ll_jinhuodan, R.id.stock_ll_rukudan, R.id.stock_ll_pandian, R.id.stock_ll_chukudan,
            R.id.stock_ll_xiaoshoudan})
    public void onViewClicked(View view) {
        // Assigned in every launching branch right before use, so it needs no initial value.
        Intent intent;
        switch (view.getId()) {
            //返回
            case R.id.back:
                // Only this branch ends the activity; the others leave it open under the screen
                // they start.
                finish();
                break;
            case R.id.stock_ll_goods://商品总汇
                intent = new Intent(this, StockGoodsListActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_query://单品查询
                intent = new Intent(this, StockCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_supplier://供应商查询
                intent = new Intent(this, SupplierListActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_jinhuodan://进货单
                intent = new Intent(this, PurchaseOrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_rukudan://入库单
                intent = new Intent(this, WarehouseInActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_pandian://盘点
                intent = new Intent(this, CheckListActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_jinhuo_tuihuo://进货退货单
                intent = new Intent(this, RestockingListActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_xiaoshoudan://销售随机单
                intent = new Intent(this, SalesSlipListActivity.class);
                startActivity(intent);
                break;
            case R.id.stock_ll_chukudan://出库单
                intent = new Intent(this, OutboundOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.xiaoshoutuihuo://销售退货
                intent = new Intent(this, SalesReturnListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
