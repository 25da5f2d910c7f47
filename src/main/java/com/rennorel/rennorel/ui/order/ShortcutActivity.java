/*
 * Quick-order screen that keeps an editable list of goods rows in dataList, shown through
 * ShortcutAdapter and starting with one empty row. The header button adds further empty rows. A
 * network call loads a goods list that the adapter also receives, and the adapter's refresh
 * callback re-sums the row subtotals into the amount text. The beizhu row opens PayRemarkActivity
 * for a remark result. Confirm checks every row, asks through a dialog, then hands the rows and
 * remark to ShortcutCreateOrderActivity. An EventBus message closes the screen; registration in
 * onCreate pairs with unregistration in onDestroy.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ShortcutAdapter;
import com.rennorel.rennorel.bean.PurchasegoodsListBean;
import com.rennorel.rennorel.bean.ShortCutBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：快捷下单
 */
public class ShortcutActivity extends BaseRequestActivity {


    @Bind(R.id.shortcut_lv)
    NoScrollListView shortcutLv;

    @Bind(R.id.shortcut_tv_amount)
    TextView shortcutTvAmount;
    @Bind(R.id.shortcut_tv_beizhu)
    TextView shortcutTvBeizhu;
    @Bind(R.id.shortcut_ll_beizhu)
    LinearLayout shortcutLlBeizhu;
    @Bind(R.id.shortcut_tv_confirm)
    TextView shortcutTvConfirm;
    private List<String> list = new ArrayList();
    private List<String> checkList = new ArrayList();
    private ListPopupWindow lpw;
    private ShortcutAdapter shortcutAdapter;
    /**
     * Rows being edited, shared by reference with the adapter, so adding to this list and calling
     * notifyDataSetChanged updates the screen; it is also the payload sent on ordering.
     */
    private List<ShortCutBean.PurchaseGoodsSubmitVoListBean> dataList = new ArrayList<>();
    /**
     * Filled by the initData response and handed to each adapter that initView builds.
     */
    private List<PurchasegoodsListBean> purchasegoodsListBean = new ArrayList<>();

    /**
     * Null until PayRemarkActivity returns a remark; forwarded both back to that screen and to the
     * order screen.
     */
    private String dealRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut);
        ButterKnife.bind(this);
        isOne(true);
        setTitleOne(" 快捷下单");
        EventBus.getDefault().register(this);
        // One empty row is added up front, so the list shows an input row before any tap.
        ShortCutBean.PurchaseGoodsSubmitVoListBean purchaseGoodsSubmitVoListBean = new ShortCutBean.PurchaseGoodsSubmitVoListBean();
        dataList.add(purchaseGoodsSubmitVoListBean);
        setHeaderRight("添加商品", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShortCutBean.PurchaseGoodsSubmitVoListBean purchaseGoodsSubmitVoListBean = new ShortCutBean.PurchaseGoodsSubmitVoListBean();
                // Index 0 puts the new row on top; the adapter holds this same list, so only a
                // notify is needed.
                dataList.add(0, purchaseGoodsSubmitVoListBean);
                shortcutAdapter.notifyDataSetChanged();
            }
        });
        setLoadSuccess();
        // initView runs now so rows appear without waiting for the network; initData builds the
        // adapter again once the goods list arrives.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so no further events reach this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message finishes the screen; any other message is ignored.
        if(event.message.equals("BUSINESS_CREATE_ORDER_SUCCESS")){
            finish();
        }
    }

    private void initData() {
        RequestData.apiPurchasegoodsList(new NetWorkCallBack() {
            @Override
            public void onResponse(int requestCode, boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                // On failure the goods list stays as it was, but the adapter is still rebuilt
                // below.
                if (success) {
                    purchasegoodsListBean.addAll(JSON.parseArray(response, PurchasegoodsListBean.class));
                }
                initView();
            }
        });
    }

    private void initView() {
        shortcutAdapter = new ShortcutAdapter(ShortcutActivity.this, dataList, purchasegoodsListBean);
        shortcutAdapter.setRefrashListener(new ShortcutAdapter.RefrashListener() {
            @Override
            public void onRefrashListener(boolean refrash) {
                // Sums getSubPrice over every row, e.g. subtotals 12.5 and 7.5 give 20.0, shown
                // after the yuan sign.
                double amount = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    amount += dataList.get(i).getSubPrice();
                }
                shortcutTvAmount.setText("¥" + MoneyUtil.doubleToString(amount));
            }
        });
        shortcutLv.setAdapter(shortcutAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for this request updates the remark; any other result leaves
        // dealRemark and its text unchanged.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            dealRemark = data.getStringExtra("remark");
            Log.e("shmshmshm", "!dealRemark = " + dealRemark);
            shortcutTvBeizhu.setText(dealRemark);
        }
    }

    @OnClick({R.id.shortcut_ll_beizhu, R.id.shortcut_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shortcut_ll_beizhu:
                // Sends the current dealRemark under "remark"; the reply comes back through
                // onActivityResult under CLASS_GOODS_INTENT_RESULT.
                Intent intent = new Intent(context, PayRemarkActivity.class);
                intent.putExtra("isGoods", true);
                intent.putExtra("isShow", false);
                intent.putExtra("remark", dealRemark);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.shortcut_tv_confirm:
                // Rows are checked in list order, and within a row in the order name, spec,
                // quantity, price. The first gap shows one tip and stops, and a quantity or price
                // of 0 counts as unfilled.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGoodsName().isEmpty()) {
                        ToastUtil.showShortTip("请填写商品名称");
                        return;
                    } else if (dataList.get(i).getSpecItem().isEmpty()) {
                        ToastUtil.showShortTip("请填写规格");
                        return;
                    } else if (dataList.get(i).getDealNum() == 0) {
                        ToastUtil.showShortTip("请填写数量");
                        return;
                    } else if (dataList.get(i).getUnitPrice() == 0) {
                        ToastUtil.showShortTip("请填写价格");
                        return;
                    }
                }
                // Of the two buttons, only the negative one has a listener with a body, and that
                // body starts the order screen.
                new AlertDialog(this).builder()
                        .setMsg("确认下单后商品信息不可更改，确认现在下单吗？")
                        .setPositiveButton("修改信息", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setNegativeButton("直接下单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShortcutActivity.this, ShortcutCreateOrderActivity.class);
                        // The Serializable cast selects that putExtra overload, so every row in
                        // the list must be serializable too.
                        intent.putExtra("list", (Serializable) dataList);
                        intent.putExtra("remark", dealRemark);
                        startActivity(intent);
                    }
                }).show();
                break;
        }
    }
    

}
