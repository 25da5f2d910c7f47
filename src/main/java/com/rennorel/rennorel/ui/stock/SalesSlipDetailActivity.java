/*
 * Shows one sales slip: it reads a long id from the launching intent, requests that slip's detail
 * from the server, and fills the header fields and a list of goods rows from the parsed response.
 * The activity and its inner GoodsAdapter share a single list object, so the response handler only
 * appends to it and notifies the adapter. The cancel text is made visible when createWay is 0 and,
 * after confirmation, sends a delete request and closes the screen on success. onCreate fixes the
 * call order: layout, view binding, adapter setup, then the network request.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SalesSlipDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class SalesSlipDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.sales_slip_tv_danhao)
    TextView salesSlipTvDanhao;
    @Bind(R.id.sales_slip_tv_order)
    TextView salesSlipTvOrder;
    @Bind(R.id.sales_slip_tv_kehu)
    TextView salesSlipTvKehu;
    @Bind(R.id.sales_slip_tv_count)
    TextView salesSlipTvCount;
    @Bind(R.id.sales_slip_tv_jine)
    TextView salesSlipTvJine;
    @Bind(R.id.sales_slip_tv_maker)
    TextView salesSlipTvMaker;
    @Bind(R.id.sales_slip_tv_time)
    TextView salesSlipTvTime;
    @Bind(R.id.sales_slip_tv_remark)
    EditText salesSlipTvRemark;
    @Bind(R.id.sales_slip_tv_cancel)
    TextView salesSlipTvCancel;
    @Bind(R.id.sales_lv_goods)
    NoScrollListView salesLvGoods;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.sales_slip_tv_type)
    TextView salesSlipTvType;
    @Bind(R.id.sales_slip_tv_tag)
    TextView salesSlipTvTag;

    /**
     * Slip id from the intent extra "id"; it is 0 when the extra is missing, and that 0 is still
     * sent in the request.
     */
    private long id;
    /**
     * Same List instance the adapter reads from; replacing this reference instead of mutating it
     * would leave the adapter showing the old list.
     */
    private List<SalesSlipDetailBean.SalesSlipGoodBean> dataList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    /**
     * Null until a successful response is parsed; the cancel handler checks it before building the
     * delete request.
     */
    private SalesSlipDetailBean salesSlipDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_slip_detail);
        // Binding has to happen right after setContentView and before any field is used, since the
        // title and adapter setup below dereference bound views.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("销售单明细");

        id = getIntent().getLongExtra("id", 0);
        initView();
        initData();
    }

    private void initView() {
        // Passing dataList rather than a copy is what lets initData's addAll show up in the
        // ListView after notifyDataSetChanged.
        goodsAdapter = new GoodsAdapter(dataList);
        salesLvGoods.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // The id is turned into a string by concatenation, e.g. 1024L becomes "1024".
        RequestData.apiStockSalesslipDetail(id + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // With status false nothing is updated, so the screen keeps its layout defaults
                // and dataList stays empty.
                if (status) {
                    salesSlipDetailBean = JSON.parseObject(response, SalesSlipDetailBean.class);
                    // Views are set directly in this callback, which Android permits only on the
                    // main thread.
                    salesSlipTvTag.setText(salesSlipDetailBean.getSalesSlip().getTagText());
                    salesSlipTvDanhao.setText(salesSlipDetailBean.getSalesSlip().getDocNo());
                    // Both null and empty order numbers show the fixed placeholder text instead of
                    // a blank field.
                    if (salesSlipDetailBean.getSalesSlip().getOrderNo() != null && !"".equals(salesSlipDetailBean.getSalesSlip().getOrderNo())) {
                        salesSlipTvOrder.setText(salesSlipDetailBean.getSalesSlip().getOrderNo());
                    } else {
                        salesSlipTvOrder.setText("无");
                    }
                    salesSlipTvKehu.setText(salesSlipDetailBean.getSalesSlip().getUnitName());
                    salesSlipTvCount.setText(salesSlipDetailBean.getSalesSlip().getTotalCount() + "");
                    // The amount gets a ¥ sign in front of whatever MoneyUtil.doubleToString
                    // returns for the total.
                    salesSlipTvJine.setText("¥" + MoneyUtil.doubleToString(salesSlipDetailBean.getSalesSlip().getTotalAmount()));
                    salesSlipTvMaker.setText(salesSlipDetailBean.getSalesSlip().getOperatorName());
                    salesSlipTvTime.setText(salesSlipDetailBean.getSalesSlip().getRecordTime());
                    salesSlipTvRemark.setText(salesSlipDetailBean.getSalesSlip().getAdditionalDesc());
                    // Goods are appended, not swapped in, so each successful response adds its
                    // rows after any already held; notifyDataSetChanged then makes the list
                    // recount through getCount.
                    dataList.addAll(salesSlipDetailBean.getSalesSlipGood());
                    goodsAdapter.notifyDataSetChanged();
                    salesSlipTvType.setText(salesSlipDetailBean.getSalesSlip().getCreateWayText());
                    // Only createWay 0 makes the cancel text visible; other values leave its
                    // visibility as the layout set it.
                    if (salesSlipDetailBean.getSalesSlip().getCreateWay() == 0) {
                        salesSlipTvCancel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Adapter that renders dataList rows, keeping one ViewHolder per recycled row view.
     */
    public class GoodsAdapter extends BaseAdapter {

        private List<SalesSlipDetailBean.SalesSlipGoodBean> dataList = new ArrayList<>();

        public GoodsAdapter(List<SalesSlipDetailBean.SalesSlipGoodBean> dataList) {
            // Replaces the field's initial empty list with the caller's list; field initializers
            // run before this body, so that empty ArrayList is discarded.
            this.dataList = dataList;
        }

        /**
         * The inflater is taken from the enclosing activity, so the adapter can only be created
         * through an activity instance.
         */
        private LayoutInflater mInflater = LayoutInflater.from(SalesSlipDetailActivity.this);

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns null for every position; getView reads rows straight from dataList, so
            // nothing here depends on this value.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            // A null view means there is no row to recycle: inflate a new one, look up its six
            // child views once and keep them on the view's tag; recycled views return that holder
            // instead.
            if (view == null) {
                holder = new ViewHolder();
                // Inflated with a null parent, so the row root's layout params from the XML are
                // not applied against the ListView.
                view = mInflater.inflate(R.layout.item_sales_slip_detail, null);
                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.nameTV = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.weichuku = (TextView) view.findViewById(R.id.goods_tv_weichuku);
                holder.price = (TextView) view.findViewById(R.id.goods_tv_price);
                holder.num = (TextView) view.findViewById(R.id.goods_tv_num);
                holder.kucun = (TextView) view.findViewById(R.id.goods_tv_kucun);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            SalesSlipDetailBean.SalesSlipGoodBean bean = dataList.get(i);

            holder.nameTV.setText(bean.getSku());
            // Every field is rewritten on each call, because a recycled row still shows the
            // previous item's values.
            holder.weichuku.setText("未出库数量：" + bean.getUnOutboundCount());
            holder.kucun.setText(bean.getInventoryQuantity() + "");
            holder.price.setText("¥" + MoneyUtil.doubleToString(bean.getTradePrice()));
            holder.num.setText("销售数量：" + bean.getGoodsCount());

            // The image URL is the member's qiniuDomain prefix followed by the bean's relative
            // path, e.g. prefix P and path a.png give Pa.png; a failed load shows
            // store_default_header.
            Glide.with(SalesSlipDetailActivity.this)
                    .load(MemberUtil.member.qiniuDomain + bean.getImageUrl())
                    .error(R.drawable.store_default_header)
                    .into(holder.logoIV);

            return view;
        }

        public class ViewHolder {
            public ImageView logoIV;
            public TextView nameTV;
            public TextView kucun;
            public TextView price;
            public TextView num;
            public TextView weichuku;
        }
    }

    /**
     * Receives clicks from both back and the cancel text, dispatched through the listeners
     * attached in the binder, and branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.sales_slip_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;


            case R.id.sales_slip_tv_cancel:
                // Before the detail response has arrived there is no slip id to send, so a tap
                // does nothing.
                if (salesSlipDetailBean != null) {
                    new AlertDialog(this).builder().setMsg("您确定删除此销售单吗?")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The delete request is keyed by the slip id from the parsed
                                    // response, not the intent id, converted to a string.
                                    RequestData.apiStockSalesslip(salesSlipDetailBean.getSalesSlip().getId() + "", new NetWorkCallBack() {
                                        @Override
                                        public void onResponse(int code, boolean status, String response) {
                                            if (status) {
                                                // On success the activity finishes only when the
                                                // user confirms this second dialog, not as soon as
                                                // the request returns.
                                                new AlertDialog(SalesSlipDetailActivity.this).builder().setMsg("删除销售单成功")
                                                        .setPositiveButton("确认", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                finish();
                                                            }
                                                        }).show();
                                            } else {
                                                // On failure the raw response text becomes the
                                                // dialog message, and its button handler does
                                                // nothing, leaving the screen open.
                                                new AlertDialog(SalesSlipDetailActivity.this).builder().setMsg(response)
                                                        .setPositiveButton("确认", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                            }
                                                        }).show();
                                            }
                                        }
                                    });
                                }
                            }).show();
                }
                break;
        }
    }
}
