/*
 * Lists orders filtered by status and search keywords, fetched page by page from
 * RequestData.apiNewOrderList into rows, which the inner OrderAdapter shows with one row per
 * order. Resume, pull-down and search call getData(true), which restarts at page 1 and replaces
 * rows when the reply arrives. Pull-up calls getData(false), which appends the next page unless
 * the server has already marked the last page. The adapter picks labels, price text and logo from
 * MemberUtil.userType and the order status, and a row tap opens a detail screen chosen by the same
 * two values. With showDelete, rows also get a delete icon that removes the order on the server
 * and then from the list.
 */
package com.rennorel.rennorel.ui.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AllOrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerCancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerFinishedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity;
import com.rennorel.rennorel.ui.order.CancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.FinishOrderActivity;
import com.rennorel.rennorel.ui.order.ReceiptsReceiptsOrderDetailActivity;
import com.rennorel.rennorel.ui.order.ShipmentBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 各状态订单列表
 */
public class OrderListFragment extends Fragment {
    /**
     * Status filter sent with every list request and passed as the "status" extra to each detail
     * screen. It is empty until setStatus is called.
     */
    private String status = "";
    /**
     * Search keywords sent with every request; only search changes them.
     */
    private String keyWords = "";
    /**
     * Page last requested, starting at 1; it goes up only on pull-up while isLast is false.
     */
    private int page = 1;
    /**
     * Copied from the latest successful reply. While it is true, pull-ups stop advancing the page
     * and stop appending.
     */
    private boolean isLast = false;
    @Bind(R.id.order_lv_list)
    PullToRefreshListView orderLvList;
    /**
     * The adapter is built on this same list object, so changes made here show after
     * notifyDataSetChanged.
     */
    private List<AllOrderListBean.RowsBean> rows = new ArrayList<>();
    private OrderAdapter orderAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Binding must happen before initView, which uses orderLvList.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter receives rows itself, not a copy, so getData can clear it and append to it
        // directly.
        orderAdapter = new OrderAdapter(getContext(), rows);
        orderLvList.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetInvalidated();
        // Pull-down reloads page 1; pull-up asks for the following page.
        orderLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, including on return from a detail screen opened by tapping a
        // row.
        getData(true);
    }

    /**
     * Only stores the filter; it takes effect on the next getData call.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Fixes the page number before the request is sent and decides how to merge the reply when it
     * arrives. Example: a refresh requests page 1; pull-ups then request 2 and 3. If the reply for
     * page 3 says isLast, a later pull-up requests page 3 again.
     */
    public void getData(final boolean isRefresh) {
        Log.e("shmshmshm", "status  = " + status);
        if (isRefresh) {
            page = 1;
            isLast = false;
        } else {
            // At the last page, a pull-up asks for the same page again. The check then
            // discards the result, and only the indicator stops.
            if (!isLast) {
                page++;
            }
        }
        // The page goes out as a decimal string, for example "2". Here status is still the
        // fragment's filter field.
        RequestData.apiNewOrderList(page + "", status, keyWords, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiNewOrderList  = " + response);
                try {
                    // The indicator stops first, whether or not the reply succeeded. Once the view
                    // is unbound, orderLvList is null, and the exception lands in the empty catch.
                    orderLvList.onRefreshComplete();
                    if (status) {
                        AllOrderListBean allOrderListBean = JSON.parseObject(response, AllOrderListBean.class);
                        if (isRefresh || !isLast) {
                            if (isRefresh) {
                                // The old rows are cleared only when a successful reply arrives,
                                // so they stay on screen while the request is in flight and after
                                // a failed one.
                                rows.clear();
                                orderAdapter.notifyDataSetChanged();
                            }
                            rows.addAll(allOrderListBean.getRows());
                            orderAdapter.notifyDataSetChanged();
                        }
                        // Updated after the append so the rule holds.
                        isLast = allOrderListBean.isLast();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void search(String charSequence) {
        this.keyWords = charSequence;
        // A new keyword restarts from page 1; the list is replaced when a successful reply
        // arrives.
        getData(true);
    }

    /**
     * Adapter over a list of order rows. It is an inner class, so click handlers can read the
     * fragment's status filter.
     */
    public class OrderAdapter extends BaseAdapter {

        /**
         * False until showDelete is called; nothing in this class sets it back.
         */
        private boolean isShowDelete = false;
        private Context ctx;
        private LayoutInflater mInflater;
        /**
         * Replaced by the list passed to the constructor or to refresh. It is the fragment's rows
         * list unless refresh was given another one.
         */
        private List<AllOrderListBean.RowsBean> dataList = new ArrayList<>();


        public OrderAdapter(Context context, List<AllOrderListBean.RowsBean> dataList) {
            this.ctx = context;
            this.mInflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        /**
         * Returns the position itself, boxed, not the order; use dataList to get the row.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows inflate the item layout and cache their child views in a ViewHolder stored
            // as the tag. Recycled rows reuse that holder, so every field must be set again below.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_order_list, null);
                holder.tvBuyerName = (TextView) convertView.findViewById(R.id.tv_order_buyer_name);
                holder.tvOrderType = (TextView) convertView.findViewById(R.id.tv_order_buyer_type);
                holder.tvOrderCreateTime = (TextView) convertView.findViewById(R.id.tv_order_create_time);
                holder.tvOrderPayRemark = (TextView) convertView.findViewById(R.id.tv_order_pay_remark);
                holder.tvOrderRealyPay = (TextView) convertView.findViewById(R.id.tv_order_realy_pay);
                holder.llytPay = (LinearLayout) convertView.findViewById(R.id.llyt_pay);
                holder.llytPayDec = (LinearLayout) convertView.findViewById(R.id.llyt_pay_dec);
                holder.tvPayedType = (TextView) convertView.findViewById(R.id.tv_order_pay_type);
                holder.deleteIV = (ImageView) convertView.findViewById(R.id.iv_order_delete);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.iv_collection_logo);
                holder.tuihuiIV = (ImageView) convertView.findViewById(R.id.item_iv_tuihui);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final AllOrderListBean.RowsBean bean = dataList.get(position);
            // Buyers see the store's logo and other users see the member's logo; a failed load
            // shows the default store header.
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                Glide.with(ctx).load(bean.getStoreLogo()).error(R.drawable.store_default_header).into(holder.logoIV);
            } else {
                Glide.with(ctx).load(bean.getMemberLogo()).error(R.drawable.store_default_header).into(holder.logoIV);
            }
            holder.tvOrderCreateTime.setText(bean.getCreateTime());
            holder.tvOrderPayRemark.setText(bean.getOrderStateDesc());
            // For store users, status 3 replaces the server's description with fixed text.
            if (MemberUtil.userType == MemberUtil.STORE_TYPE && bean.getOrderStatus() == 3) {
                holder.tvOrderPayRemark.setText("收款签收进行中");
            }
            // The listener is attached again on every bind so that a recycled icon deletes the
            // order now shown, not an earlier one.
            if (isShowDelete) {
                holder.deleteIV.setVisibility(View.VISIBLE);
                holder.deleteIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog(ctx).builder()
                                .setMsg("您确定删除此订单吗?")
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The server reply text is shown as a toast if it is not
                                        // empty. The row is removed from the list and redrawn only
                                        // when the request succeeds.
                                        RequestData.removeOrder(bean.getId(), new NetWorkCallBack() {
                                            @Override
                                            public void onResponse(int code, boolean status, String response) {
                                                if (!response.isEmpty()) {
                                                    ToastUtil.showShortTip(response);
                                                }
                                                if (status) {
                                                    // Removes the entry that matches bean from the list
                                                    // the adapter shows, which is the fragment's rows
                                                    // when the lists are shared.
                                                    dataList.remove(bean);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                });
            }
            // recycled rows must not keep the reject marker of an earlier order
            holder.tuihuiIV.setVisibility(View.GONE);
            // Always two decimals with at least one integer digit: 1234.5 becomes "1234.50" and
            // 0.5 becomes "0.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                holder.tvOrderType.setText("商家名称：");
                holder.tvBuyerName.setText(bean.getStoreName());
                // Every status except 0 shows the deal amount. Status 0 shows pending text instead
                // of a price, and it is the only case that can show the reject marker.
                switch (bean.getOrderStatus()) {
                    // default is placed right before case -2 with no break, so an unlisted status
                    // such as 7 runs the -2 branch and shows the deal amount.
                    default:
                    case -2:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 0:
                        if (bean.isIdentRejectFlag()) {
                            holder.tuihuiIV.setVisibility(View.VISIBLE);
                        } else {
                            holder.tuihuiIV.setVisibility(View.GONE);
                        }
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("待确认");
                        break;
                    case 1:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 2:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 3:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 4:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                }
            } else {
                // Non-buyer users get the buyer label and the ship name instead of the store name.
                holder.tvOrderType.setText("买家昵称：");
                holder.tvBuyerName.setText(bean.getShipName());
                switch (bean.getOrderStatus()) {
                    default:
                    case -2:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 0:
                        if (bean.isIdentRejectFlag()) {
                            holder.tuihuiIV.setVisibility(View.VISIBLE);
                        } else {
                            holder.tuihuiIV.setVisibility(View.GONE);
                        }
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("待确认");
                        break;
                    case 1:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 2:
                    case 3:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                    case 4:
                        holder.tvPayedType.setText("成交价:");
                        holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                        break;
                }
            }

            // The listener is replaced on every bind so a recycled row opens the order it now
            // shows. The target screen depends on the order status (0 to 4, or anything else) and
            // on whether the user is a buyer; every user type other than BUYER_TYPE takes the
            // second screen. Each intent carries the order id and the fragment's status filter.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getOrderStatus() == 0) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, SubmissionActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BusinessConfirmOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        }

                    } else if (bean.getOrderStatus() == 1) {

                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerBeConfirmOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BusinessConfirmedOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 2) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerConfirmedOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, ShipmentBeConfirmOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 3) {//收款签收进行中
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerReceiptsReceiptsOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, ReceiptsReceiptsOrderDetailActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 4) {
                        if(MemberUtil.BUYER_TYPE == MemberUtil.userType){
                            Intent intent = new Intent(ctx, BuyerFinishedOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        }else{
                            Intent intent = new Intent(ctx, FinishOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        }
                    } else {//其他
                        if (MemberUtil.BUYER_TYPE == MemberUtil.userType) {
                            Intent intent = new Intent(ctx, BuyerCancelOrderDetailActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, CancelOrderDetailActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status",status);

                            ctx.startActivity(intent);
                        }
                    }

                }
            });

            return convertView;
        }

        /**
         * Swaps the list being shown and redraws. After a call with a different list, changes to
         * the fragment's rows no longer reach this adapter.
         */
        public void refresh(List<AllOrderListBean.RowsBean> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        /**
         * Only sets the flag; icons show on rows as they are next bound.
         */
        public void showDelete() {
            isShowDelete = true;
        }

        /**
         * Caches the child views of one row so recycled rows skip the findViewById lookups.
         */
        class ViewHolder {
            private TextView tvBuyerName;
            private TextView tvOrderType;
            private TextView tvOrderCreateTime;
            private TextView tvOrderPayRemark;
            private TextView tvOrderRealyPay;
            private TextView tvPayedType;
            private LinearLayout llytPay;
            private LinearLayout llytPayDec;
            private ImageView deleteIV;
            public ImageView logoIV, tuihuiIV;
        }
    }
}
