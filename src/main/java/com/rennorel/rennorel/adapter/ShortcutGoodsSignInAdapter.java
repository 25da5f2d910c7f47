/*
 * Lists the sign-in records of an order, one row each, showing the outbound number, a logistics
 * entry, a sign button and a nested list of the record's products. Rows are reused through their
 * view tags, so each bind resets the text, visibility and click listeners a previous record may
 * have left. Tapping the logistics area fetches that record's logistics and opens a detail or add
 * screen, depending on user type and on whether a result came back. Tapping the sign button shows
 * a loading dialog and sends the sign request; on success it marks the bean signed and rebinds the
 * list. The inner SignInAdapter draws the products.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.OrderDetailSignLogisticsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.order.AddLogisticsMsgActivity;
import com.rennorel.rennorel.ui.order.LogisticsDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;

import java.util.ArrayList;
import java.util.List;

public class ShortcutGoodsSignInAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderDetailBean.OrderSignDetailsBean> dataList = new ArrayList<>();

    /**
     * Keeps the caller's list by reference; signing changes its beans in place.
     */
    public ShortcutGoodsSignInAdapter(Context context, List<OrderDetailBean.OrderSignDetailsBean> orderSignDetails) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = orderSignDetails;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ViewHolder viewHolder;
        // A null view means a new row is inflated and its child views are cached in a tag.
        // Otherwise the cached holder is reused, and everything below rebinds it.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_signin, null);
            viewHolder.danhaoTV = view.findViewById(R.id.signin_tv_danhao);
            viewHolder.signTV = view.findViewById(R.id.item_tv_signin);
            viewHolder.goodsLV = view.findViewById(R.id.signin_lv_goods);
            viewHolder.logisticsRL = view.findViewById(R.id.goods_rl_wuliuxinxi);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Read from the list on each bind, so the rebind after a successful sign sees the updated
        // state.
        final OrderDetailBean.OrderSignDetailsBean orderSignDetailsBean = dataList.get(i);

        // A real null and the literal text "null" both count as absent and show the placeholder
        // instead of the number.
        if (orderSignDetailsBean.getOutWareSn() != null && !orderSignDetailsBean.getOutWareSn().equals("null")) {
            viewHolder.danhaoTV.setText("出库单号:" + orderSignDetailsBean.getOutWareSn());
        } else {
            viewHolder.danhaoTV.setText("出库单号:" + "无");
        }

        // Replaced on every bind, so a reused row opens logistics for its current record, whose
        // bean this closure captures.
        viewHolder.logisticsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenation turns the record id into the request's string parameter; the
                // callback's boolean is the success flag checked below.
                RequestData.apiOrderDetailSignLogistics(orderSignDetailsBean.getId()+"",new NetWorkCallBack() {
                    @Override
                    public void onResponse(int i, boolean b, String s) {
                        Log.e("shmshmshm","response "+" = "+s);

                        // When the request reports failure, the tap shows nothing.
                        if(b){
                            OrderDetailSignLogisticsBean orderDetailSignLogisticsBean = JSON.parseObject(s, OrderDetailSignLogisticsBean.class);

                            // userType 1 only views logistics and gets a toast when the parsed
                            // result is null. Other users are sent to the add-logistics screen in
                            // that case, keyed by this record's id.
                            if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                                if(orderDetailSignLogisticsBean == null){
                                    ToastUtil.showShortTip("暂无物流信息");
                                }else{
                                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                                    intent.putExtra("signId", orderDetailSignLogisticsBean.getSignId());
                                    mContext.startActivity(intent);
                                }
                            }else{
                                if(orderDetailSignLogisticsBean == null){
                                    Intent intent = new Intent(mContext, AddLogisticsMsgActivity.class);
                                    intent.putExtra("signId", orderSignDetailsBean.getId());
                                    mContext.startActivity(intent);
                                }else{
                                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                                    intent.putExtra("signId", orderDetailSignLogisticsBean.getSignId());
                                    // Only the non-buyer path passes the record's sign state along
                                    // with signId to the detail screen.
                                    intent.putExtra("signState", orderSignDetailsBean.getSignState());
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    }
                });
            }
        });

        // This store branch and the other branch behave the same and differ only in the sign
        // button's label text.
        if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
            // State 0 is unsigned, and any other state shows the received label. An unsigned
            // record whose isSellerCanSignFlag is false gets no button.
            if (orderSignDetailsBean.getSignState() == 0) {
                if(orderSignDetailsBean.isSellerCanSignFlag()) {
                    viewHolder.signTV.setVisibility(View.VISIBLE);
                    viewHolder.signTV.setText("确认签收");
                    viewHolder.signTV.setOnClickListener(new View.OnClickListener() {
                        // Held on the listener so the response callback can dismiss the dialog
                        // this tap opened.
                        public LoadingGreenDialog dialog;

                        @Override
                        public void onClick(View view) {
                            // Shown before the request so it covers the wait for the response.
                            dialog = new LoadingGreenDialog.Builder(mContext).create();
                            dialog.show();

                            RequestData.apiRderSignShip("" + orderSignDetailsBean.getId(), new NetWorkCallBack() {
                                @Override
                                public void onResponse(int i, boolean b, String s) {
                                    // Dismissed before the result is checked, so the dialog closes
                                    // on success and on failure alike.
                                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                    if (b) {
                                        // On success the bean is set to state 1 and the list is
                                        // rebound, so the record's row, wherever it is now, takes
                                        // the signed branch and is not signed twice.
                                        orderSignDetailsBean.setSignState(1);
                                        ShortcutGoodsSignInAdapter.this.notifyDataSetChanged();
                                        new AlertDialog(mContext).builder().setMsg("订单签收成功").setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                                    } else {
                                        // On failure the response string is shown as a toast and
                                        // the bean keeps state 0, so the button stays available
                                        // for a retry.
                                        ToastUtil.showShortTip(s);
                                    }
                                }
                            });
                        }
                    });
                }else{
                    viewHolder.signTV.setVisibility(View.GONE);
                }
            } else {
                viewHolder.signTV.setText("已收货");
                viewHolder.signTV.setVisibility(View.VISIBLE);
                // Clearing the listener matters on reused rows; without it, a row that earlier
                // showed an unsigned record would keep a sign listener for that old record.
                viewHolder.signTV.setOnClickListener(null);
            }
        } else {
            if (orderSignDetailsBean.getSignState() == 0) {
                if(orderSignDetailsBean.isSellerCanSignFlag()) {
                    viewHolder.signTV.setVisibility(View.VISIBLE);
                    viewHolder.signTV.setText("确认收货");
                    viewHolder.signTV.setOnClickListener(new View.OnClickListener() {
                        public LoadingGreenDialog dialog;

                        @Override
                        public void onClick(View view) {
                            dialog = new LoadingGreenDialog.Builder(mContext).create();
                            dialog.show();

                            RequestData.apiRderSignShip("" + orderSignDetailsBean.getId(), new NetWorkCallBack() {
                                @Override
                                public void onResponse(int i, boolean b, String s) {
                                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                    if (b) {
                                        orderSignDetailsBean.setSignState(1);
                                        ShortcutGoodsSignInAdapter.this.notifyDataSetChanged();

                                        new AlertDialog(mContext).builder().setMsg("订单签收成功").setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                                    } else {
                                        ToastUtil.showShortTip(s);
                                    }
                                }
                            });
                        }
                    });
                }else{
                    viewHolder.signTV.setVisibility(View.GONE);
                }
            } else {
                viewHolder.signTV.setText("已收货");
                viewHolder.signTV.setVisibility(View.VISIBLE);
                viewHolder.signTV.setOnClickListener(null);
            }
        }

        // A new nested adapter is built on each bind over this record's product list, so a reused
        // row shows the current record's products.
        SignInAdapter signInAdapter = new SignInAdapter(orderSignDetailsBean.getOrderSignProductDetailList());
        viewHolder.goodsLV.setAdapter(signInAdapter);
        signInAdapter.notifyDataSetChanged();

        return view;
    }

    /**
     * Caches one row's child views and is stored as the row's tag, so reuse skips findViewById.
     */
    public class ViewHolder {
        public TextView danhaoTV;
        public TextView signTV;
        public ListView goodsLV;
        public RelativeLayout logisticsRL;
    }

    /**
     * An inner, non-static class, so it can read the outer adapter's context for its inflater; it
     * declares its own dataList and ViewHolder, which shadow the outer ones.
     */
    public class SignInAdapter extends BaseAdapter {

        private List<OrderDetailBean.OrderSignDetailsBean.OrderSignProductDetailListBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;

        public SignInAdapter(List<OrderDetailBean.OrderSignDetailsBean.OrderSignProductDetailListBean> orderSignProductDetailList) {
            this.mInflater = LayoutInflater.from(ShortcutGoodsSignInAdapter.this.mContext);
            this.dataList = orderSignProductDetailList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            final ViewHolder viewHolder;
            // Same reuse pattern as the outer rows, using the inner ViewHolder.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_goods_signin, null);
                viewHolder.logoIV = view.findViewById(R.id.item_goods_logo);
                viewHolder.nameTV = view.findViewById(R.id.item_goods_tv_name);
                viewHolder.chukuTV = view.findViewById(R.id.item_tv_chuku);
                viewHolder.numTV = view.findViewById(R.id.item_tv_num);
                viewHolder.signTV = view.findViewById(R.id.item_tv_signin);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            OrderDetailBean.OrderSignDetailsBean.OrderSignProductDetailListBean orderSignProductDetailListBean = dataList.get(i);
            // Each line gets a fixed label prefix, and shipNum is the quantity shown.
            viewHolder.nameTV.setText("商品名称：" + orderSignProductDetailListBean.getGname());
            viewHolder.chukuTV.setText("规格：" + orderSignProductDetailListBean.getSpec());
            viewHolder.numTV.setText("数量：" + orderSignProductDetailListBean.getShipNum());
            // The logo is hidden on every bind, so these rows show no product image.
            viewHolder.logoIV.setVisibility(View.GONE);

            return view;
        }

        /**
         * Holds the child views of one item_goods_signin product row.
         */
        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV;
            public TextView chukuTV;
            TextView numTV;
            public TextView signTV;
        }

    }
}
