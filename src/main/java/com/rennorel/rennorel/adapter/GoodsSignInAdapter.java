/*
 * Binds a list of sign records, one row each, showing the outbound number, a logistics entry, a
 * sign button and a nested list of the record's products. Tapping the logistics area calls
 * RequestData.apiOrderDetailSignLogistics and, from the parsed response and MemberUtil.userType,
 * opens either the add-logistics screen or the logistics-detail screen. Tapping the sign button
 * shows a LoadingGreenDialog and calls RequestData.apiRderSignShip. On success it sets the
 * record's sign state to 1 in place and calls notifyDataSetChanged, so the row is rebound in its
 * received form. The inner SignInAdapter shares the outer mContext for inflating, image loading
 * and starting activities.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

/**
 * 到货签收的adapter
 */
public class GoodsSignInAdapter extends BaseAdapter {

    /**
     * Used to start activities, build dialogs and, through the inner adapter, to inflate product
     * rows and load images.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads the
     * caller's beans directly and setSignState changes them in place.
     */
    private List<OrderDetailBean.OrderSignDetailsBean> dataList = new ArrayList<>();

    public GoodsSignInAdapter(Context context, List<OrderDetailBean.OrderSignDetailsBean> dataList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // One row per sign record; a null list passed to the constructor would make this throw.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view is inflated only when convertView is null, and later binds
        // reuse the holder stored in its tag. Every text, visibility and listener below must
        // therefore be set on each bind, or a row would keep values from the record it showed
        // before.
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_signin, null);
            holder.danhaoTV = (TextView) convertView.findViewById(R.id.signin_tv_danhao);
            holder.signTV = (TextView) convertView.findViewById(R.id.item_tv_signin);
            holder.goodsLV = (ListView) convertView.findViewById(R.id.signin_lv_goods);
            holder.logisticsRL = (RelativeLayout) convertView.findViewById(R.id.goods_rl_wuliuxinxi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the listeners created below capture this record; because they are replaced on
        // every bind, a recycled row always acts on the record it currently shows.
        final OrderDetailBean.OrderSignDetailsBean orderSignDetailsBean = dataList.get(position);
        // Both a real null and the literal text "null" count as missing, so an outbound number of
        // "null" shows the same label as no number at all.
        if (orderSignDetailsBean.getOutWareSn() == null || orderSignDetailsBean.getOutWareSn().equals("null")) {
            holder.danhaoTV.setText("出库单号:无");
        } else {
            holder.danhaoTV.setText("出库单号:" + orderSignDetailsBean.getOutWareSn());
        }
        // The logistics listener is replaced on every bind and queries by this record's id,
        // converted to a string by concatenation.
        holder.logisticsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestData.apiOrderDetailSignLogistics(orderSignDetailsBean.getId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        // When status is false nothing is shown and no screen is opened.
                        if (status) {
                            // fastjson maps the response onto OrderDetailSignLogisticsBean; the
                            // branches below treat a null result as no logistics for this record.
                            OrderDetailSignLogisticsBean orderDetailSignLogisticsBean = JSON.parseObject(response, OrderDetailSignLogisticsBean.class);
                            // User type 1 can only view logistics. Any other type is sent to add
                            // logistics when the parsed result is null, and otherwise to view it.
                            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                                if (orderDetailSignLogisticsBean == null) { //查看物流
                                    ToastUtil.showShortTip("暂无物流信息");
                                } else {
                                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                                    // The detail screen receives the signId taken from the server
                                    // response, whereas the add screen below receives this
                                    // record's own id.
                                    intent.putExtra("signId", orderDetailSignLogisticsBean.getSignId());
                                    mContext.startActivity(intent);
                                }
                            } else {
                                if (orderDetailSignLogisticsBean == null) { //添加物流
                                    Intent intent = new Intent(mContext, AddLogisticsMsgActivity.class);
                                    intent.putExtra("signId", orderSignDetailsBean.getId());
                                    mContext.startActivity(intent);
                                } else { //查看物流
                                    Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                                    intent.putExtra("signId", orderDetailSignLogisticsBean.getSignId());
                                    // Only the non-buyer path also passes the record's sign state
                                    // to the detail screen.
                                    intent.putExtra("signState", orderSignDetailsBean.getSignState());
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    }
                });
            }
        });
        // Store users see a sign button only when the record is unsigned (state 0) and
        // isSellerCanSignFlag is true; a signed record shows the received label with its listener
        // cleared.
        if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
            if (orderSignDetailsBean.getSignState() == 0) {
                if (orderSignDetailsBean.isSellerCanSignFlag()) {//该货是否可以签收
                    holder.signTV.setVisibility(View.VISIBLE);
                    holder.signTV.setText("确认签收");
                    holder.signTV.setOnClickListener(new View.OnClickListener() {
                        // The dialog is kept in a field of the listener so the response callback
                        // can reach it; a new one is created on each tap.
                        public LoadingGreenDialog dialog;
                        @Override
                        public void onClick(View v) {

                            dialog = new LoadingGreenDialog.Builder(mContext).create();
                            dialog.show();

                            RequestData.apiRderSignShip(orderSignDetailsBean.getId() + "", new NetWorkCallBack() {
                                @Override
                                public void onResponse(int code, boolean status, String response) {
                                    // Dismissed before status is checked, so the dialog closes on
                                    // success and on failure alike; the isShowing check skips a
                                    // dialog that is already closed.
                                    if (dialog != null && dialog.isShowing()){
                                        dialog.dismiss();
                                    }
                                    if (status) {
                                        // The state is changed on the shared bean rather than
                                        // reloaded, so the next getView for this record takes the
                                        // signed branch.
                                        orderSignDetailsBean.setSignState(1);
                                        // Rebinding shows the record as received and removes its
                                        // sign listener, wherever its row is now.
                                        GoodsSignInAdapter.this.notifyDataSetChanged();
                                        // A confirmation dialog is shown after the list refresh;
                                        // its positive button's listener has no action of its own.
                                        new AlertDialog(mContext).builder().setMsg("订单签收成功").
                                                setPositiveButton("确认", new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                }).show();
                                    } else {
                                        // On failure the raw response text is shown as the toast
                                        // message.
                                        ToastUtil.showShortTip(response);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // A store user who may not sign this record sees no button at all.
                    holder.signTV.setVisibility(View.GONE);
                }

            } else {
                holder.signTV.setText("已收货");
                holder.signTV.setVisibility(View.VISIBLE);
                // Clearing the listener matters because this view may be recycled from a row that
                // still had a sign listener attached.
                holder.signTV.setOnClickListener(null);
            }
        } else {
            // Users of any other type get the same sign request for unsigned records, without the
            // isSellerCanSignFlag check the store branch applies.
            if (orderSignDetailsBean.getSignState() == 0) {
                holder.signTV.setText("确认收货");
                holder.signTV.setOnClickListener(new View.OnClickListener() {
                    public LoadingGreenDialog dialog;
                    @Override
                    public void onClick(View v) {
                        dialog = new LoadingGreenDialog.Builder(mContext).create();
                        dialog.show();
                        RequestData.apiRderSignShip(orderSignDetailsBean.getId() + "", new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                if (dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                                if (status) {
                                    orderSignDetailsBean.setSignState(1);
                                    // As in the store branch, the local state change makes the
                                    // rebind show this record as received.
                                    GoodsSignInAdapter.this.notifyDataSetChanged();
                                    new AlertDialog(mContext).builder().setMsg("订单签收成功").
                                            setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();
                                } else {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                    }
                });
            } else {
                holder.signTV.setText("已收货");
                // Cleared so a recycled view cannot send a sign request for a record that is
                // already received.
                holder.signTV.setOnClickListener(null);
            }
        }


        // A new inner adapter is built on every bind over this record's product list, so the
        // nested ListView always shows the products of the record in this row.
        SignInAdapter signInAdapter = new SignInAdapter(orderSignDetailsBean.getOrderSignProductDetailList());
        holder.goodsLV.setAdapter(signInAdapter);
        signInAdapter.notifyDataSetChanged();

        return convertView;
    }

    /**
     * Binds one product line per row: name, optional spec, ship quantity and image. As an inner
     * class it uses the outer mContext.
     */
    public class SignInAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        /**
         * Replaced by the list given to the constructor; a null list would make getCount throw.
         */
        private List<OrderDetailBean.OrderSignDetailsBean.OrderSignProductDetailListBean> dataList = new ArrayList<>();

        public SignInAdapter(List<OrderDetailBean.OrderSignDetailsBean.OrderSignProductDetailListBean> dataList) {
            mInflater = LayoutInflater.from(mContext);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same recycling pattern as the outer adapter, but this ViewHolder is SignInAdapter's
            // own nested class, not the outer one.
            ViewHolder holder;
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_goods_signin, null);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.item_goods_logo);
                holder.nameTV = (TextView) convertView.findViewById(R.id.item_goods_tv_name);
                holder.chukuTV = (TextView) convertView.findViewById(R.id.item_tv_chuku);
                holder.numTV = (TextView) convertView.findViewById(R.id.item_tv_num);
                holder.signTV = (TextView) convertView.findViewById(R.id.item_tv_signin);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final OrderDetailBean.OrderSignDetailsBean.OrderSignProductDetailListBean orderSignProductDetailListBean = dataList.get(position);

            holder.nameTV.setText(orderSignProductDetailListBean.getGname());
            // A null spec hides the spec line. It is made visible again otherwise, because the
            // view may be recycled from a product row that hid it.
            if (orderSignProductDetailListBean.getSpec() == null) {
                holder.chukuTV.setVisibility(View.GONE);
            } else {
                holder.chukuTV.setVisibility(View.VISIBLE);
                holder.chukuTV.setText("规格：" + orderSignProductDetailListBean.getSpec());
            }

            // The ship quantity is appended to the label as is.
            holder.numTV.setText("数量：" + orderSignProductDetailListBean.getShipNum());

            // goodsone serves as both placeholder and error image. Memory and disk caching are
            // both turned off, so each bind loads the image again from its source.
            Glide.with(mContext)
                    .load(orderSignProductDetailListBean.getImgUrl())
                    .placeholder(R.drawable.goodsone)
                    .error(mContext.getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);

            return convertView;
        }

        /**
         * Caches the product row's views, found once when the row is inflated.
         */
        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV;
            public TextView chukuTV;
            TextView numTV;
            public TextView signTV;
        }
    }

    /**
     * Caches the four views of a sign record row, found once per inflated view.
     */
    public class ViewHolder {
        public TextView danhaoTV;
        public TextView signTV;
        public ListView goodsLV;
        public RelativeLayout logisticsRL;
    }
}
