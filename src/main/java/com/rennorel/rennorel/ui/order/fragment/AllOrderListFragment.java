/*
 * Shows a paged, pull-to-refresh list of orders for the current filter status and search keyword,
 * and opens a detail screen chosen by order status and user role when a row is tapped. getData is
 * the single loader: a refresh clears rows, resets paging and raises refreshGeneration, while a
 * pull-up moves page forward. Each reply is parsed with fastjson and appended to rows. The inner
 * OrderAdapter draws that same rows list, so rows is state shared between the loader and the
 * adapter. onCreateView builds the adapter and the pull listener, and both onResume and search
 * start a fresh load from page 1.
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
 * 订单列表
 */
public class AllOrderListFragment extends Fragment {
    /**
     * Set by the generated ViewBinder in onCreateView and set back to null in onDestroyView, so it
     * is only usable while the view exists.
     */
    @Bind(R.id.order_lv_list)
    PullToRefreshListView orderLvList;

    private OrderAdapter orderAdapter;
    /**
     * Sent as the list filter with every request and passed on to detail screens. setStatus only
     * stores it, so a new value takes effect on the next getData call.
     */
    private String status = "";//订单状态
    /**
     * Search keyword sent with every request; search() replaces it and reloads at once.
     */
    private String keyWords = "";

    private int page = 1;//加载的第page页数据
    private boolean isLast = false;//第page页数据是否为最后
    /**
     * Raised on every refresh. A reply whose request was made before the latest refresh is ignored.
     */
    private int refreshGeneration = 0;
    /**
     * Backing list for the adapter. The adapter is given this same list object, not a copy, so
     * clearing or appending here changes what the list shows.
     */
    private List<AllOrderListBean.RowsBean> rows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // Binding has to come before initView, which uses orderLvList.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // rows is handed over by reference, so later clear and addAll calls in getData reach the
        // adapter without reassigning anything.
        orderAdapter = new OrderAdapter(getContext(), rows);
        orderLvList.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetInvalidated();
        // Pull-down reloads from page 1 and discards current rows; pull-up asks for the next page.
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
        // The list is reloaded from page 1 every time the fragment resumes, which includes its
        // first display and each return from a detail screen it opened.
        getData(true);
    }

    /**
     * Does not reload by itself; the new filter applies on the next getData, for example the one
     * onResume makes.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Resets paging through a refresh, so results for the new keyword start again at page 1.
     */
    public void search(String key) {
        keyWords = key;
        getData(true);
    }

    /**
     * 订单列表
     */
    public void getData(boolean isRefresh) {

        Log.e("shmshmshm", "status  = " + status);
        // Refresh example: with page 4 loaded and isLast true, a refresh empties rows, sets page
        // to 1, clears isLast and raises refreshGeneration by one before the request is sent.
        if (isRefresh) {
            rows.clear();
            // getData can run from search before onCreateView has created the adapter, hence the
            // null check.
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
            // Raised before the request is sent, so any reply still pending from an earlier
            // request carries an older generation and is not applied.
            refreshGeneration++;
            page = 1;
            isLast = false;
        } else {
            // Once the last page is reached, page stays where it is. A pull-up then sends the same
            // page again, and its reply adds nothing because isLast is still true when it arrives.
            // For example, if page 3 was last, a pull-up requests page 3 and no rows are appended.
            if (!isLast) {
                page++;
            }
        }
        // Snapshot of the generation this request belongs to, compared against the live field when
        // the reply comes back.
        final int generation = refreshGeneration;
        RequestData.apiNewOrderList("" + page, status, keyWords, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean cmd, String Msg) {
                Log.e("shmshmshm", "apiNewOrderList  = " + Msg);
                // The try also covers a reply that arrives after onDestroyView, when orderLvList
                // is null, and a body fastjson cannot parse; both end in the empty catch.
                try {
                    // Runs for every reply, stale or failed ones included, so the pull indicator
                    // stops whichever request finishes.
                    orderLvList.onRefreshComplete();
                    // Example: a refresh sends generation 1; before it answers, search raises the
                    // count to 2 and sends again. The generation-1 reply then fails this test and
                    // leaves rows untouched, and only the generation-2 reply is added.
                    if (cmd && generation == refreshGeneration) {
                        AllOrderListBean allOrderListBean = JSON.parseObject(Msg, AllOrderListBean.class);
                        // Rows are appended only if no earlier reply reported the last page. This
                        // reply's own flag is stored just after, so it governs the next pull-up.
                        if (!isLast) {
                            rows.addAll(allOrderListBean.getRows());
                            orderAdapter.notifyDataSetChanged();
                        }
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
        // Runs the generated unbind, which sets orderLvList to null; replies that arrive later
        // fail inside the try above.
        ButterKnife.unbind(this);
    }


    /**
     * Draws one row per order in dataList, formats price and status text by user role, optionally
     * offers deletion, and routes taps to a detail screen.
     */
    public class OrderAdapter extends BaseAdapter {

        private Context ctx;
        private LayoutInflater mInflater;
        /**
         * Only showDelete sets this to true, and nothing sets it back. Until then rows get no
         * delete handler.
         */
        private boolean isShowDelete = false;

        /**
         * The constructor replaces this initial list with the caller's list, which for the
         * fragment is its rows field.
         */
        private List<AllOrderListBean.RowsBean> dataList = new ArrayList<AllOrderListBean.RowsBean>();

        /**
         * 初始化
         */
        public OrderAdapter(Context context, List<AllOrderListBean.RowsBean> dataList) {
            ctx = context;
            mInflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // Counts the shared list directly, so changes made by getData show up on the next
            // notifyDataSetChanged.
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            ViewHolder holder = null;
            // Views are inflated and looked up only for a fresh row. Recycled rows reuse the
            // holder stored in their tag, so every field set below must be set on every call to
            // avoid showing an earlier order's values.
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
            // Buyers see the store's logo and other users see the member's logo. Either falls back
            // to the default header image if loading fails.
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                Glide.with(ctx).load(bean.getStoreLogo())
                        .error(R.drawable.store_default_header)
                        .into(holder.logoIV);
            } else {
                Glide.with(ctx).load(bean.getMemberLogo())
                        .error(R.drawable.store_default_header)
                        .into(holder.logoIV);
            }

            holder.tvOrderCreateTime.setText(bean.getCreateTime());
            holder.tvOrderPayRemark.setText(bean.getOrderStateDesc());
            // For store users, status 3 replaces the server's state description with a fixed text.
            if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                if (bean.getOrderStatus() == 3) {
                    holder.tvOrderPayRemark.setText("收款签收进行中");
                }
            }

            // The delete handler is attached per row and captures that row's bean, so the confirm
            // dialog always deletes the order it was shown for.
            if (isShowDelete) {
                holder.deleteIV.setVisibility(View.VISIBLE);
                holder.deleteIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog(ctx).builder()
                                .setMsg("您确定删除此订单吗?")
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The server message is shown whenever it is non-empty,
                                        // success or not. On success the bean is removed from
                                        // dataList, which is the fragment's rows list, so the
                                        // fragment's list shrinks as well.
                                        RequestData.removeOrder(bean.getId(), new NetWorkCallBack() {
                                            @Override
                                            public void onResponse(int code, boolean cmd, String Msg) {
                                                if (!Msg.isEmpty()) {
                                                    ToastUtil.showShortTip(Msg);
                                                }
                                                if (cmd) {
                                                    dataList.remove(bean);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();

                    }
                });
            }

            // recycled rows must not keep the reject marker of an earlier order
            holder.tuihuiIV.setVisibility(View.GONE);
            // Always two decimals with at least one integer digit: 0.5 becomes "0.50", 1234.5
            // becomes "1234.50", 7 becomes "7.00".
            final DecimalFormat df = new DecimalFormat("#0.00");

            // The role decides the label and the name source: buyers see the store name, others
            // see the ship name.
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                holder.tvOrderType.setText("商家名称：");
                holder.tvBuyerName.setText(bean.getStoreName());

                // Status 0 shows a pending text instead of the price and sets the returned marker
                // from the reject flag. Every other status shows the deal amount.
                switch (bean.getOrderStatus()) {
                    // default falls through to -2, so any status outside 0 to 4 also shows the
                    // formatted deal amount.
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
                // Non-buyer branch with the same status mapping as the buyer branch; only the
                // label text and the name source differ.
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
            }

            // A new listener is attached on every getView so it captures this row's bean rather
            // than one from a recycled row. Statuses 0 to 4 each open one buyer screen and one
            // non-buyer screen, and every other status, including -2, opens a cancel detail
            // screen. The "status" extra is the fragment's list filter, not the order's own
            // status.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getOrderStatus() == 0) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, SubmissionActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BusinessConfirmOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 1) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerBeConfirmOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BusinessConfirmedOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 2) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerConfirmedOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, ShipmentBeConfirmOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 3) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerReceiptsReceiptsOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, ReceiptsReceiptsOrderDetailActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        }
                    } else if (bean.getOrderStatus() == 4) {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerFinishedOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, FinishOrderActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        }
                    } else {
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerCancelOrderDetailActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, CancelOrderDetailActivity.class);
                            intent.putExtra("orderId", bean.getId());
                            intent.putExtra("status", status);
                            ctx.startActivity(intent);
                        }
                    }
                }
            });

            return convertView;
        }

        /**
         * 数据刷新
         */
        public void refresh(List<AllOrderListBean.RowsBean> dataList) {
            // Replaces the list reference. After this the adapter no longer shares the fragment's
            // rows list unless that same list was passed in.
            this.dataList = dataList;
            this.notifyDataSetChanged();
        }

        public void showDelete() {
            // Affects only rows drawn after this call, for example after the next
            // notifyDataSetChanged or scroll.
            this.isShowDelete = true;
        }


        /**
         * Holds a row's child views in the row's tag so recycled rows skip findViewById.
         */
        class ViewHolder {
            private TextView tvBuyerName;
            private TextView tvOrderType;
            private TextView tvOrderCreateTime;
            private TextView tvOrderPayRemark;
            private TextView tvOrderRealyPay;
            private LinearLayout llytPay;
            private LinearLayout llytPayDec;
            private TextView tvPayedType;
            private ImageView deleteIV;
            public ImageView logoIV;
            public ImageView tuihuiIV;
        }


    }
}
