/*
 * Shows one stock document, an inbound or an outbound record chosen by the "isIn" intent extra,
 * and lets the user reverse it. onCreate reads isIn, id and wareHouseIOType, initView sets the
 * header labels and attaches a GoodsAdapter to the shared dataList, and initData requests the
 * detail from the matching RequestData endpoint and fills the views from the parsed
 * OutboundOrderDetailBean. Tapping the cancel text sends a reversal request for the same id and
 * type and closes the screen on success, while back closes it at once.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OutboundOrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class OutboundOrderDetailActivity extends BaseActivity {

    /**
     * The adapter is built around this same list object, so rows appear only by appending here and
     * then calling notifyDataSetChanged.
     */
    private List<OutboundOrderDetailBean.GoodsListBean> dataList = new ArrayList<>();
    @Bind(R.id.order_tv_danhao)
    TextView orderTvDanhao;
    @Bind(R.id.order_tv_leixin)
    TextView orderTvLeixin;
    @Bind(R.id.order_tv_guanlian)
    TextView orderTvGuanlian;
    @Bind(R.id.kehu)
    TextView kehu;
    @Bind(R.id.order_lv_good)
    NoScrollListView orderLvGood;
    @Bind(R.id.order_tv_make)
    TextView orderTvMake;
    @Bind(R.id.order_tv_time)
    TextView orderTvTime;
    @Bind(R.id.order_tv_cancel)
    TextView orderTvCancel;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.kehu_tv)
    TextView kehuTv;
    @Bind(R.id.goods_tv)
    TextView goodsTv;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.num_tv)
    TextView numTv;
    @Bind(R.id.purchase_rl_num)
    RelativeLayout purchaseRlNum;
    @Bind(R.id.btn_close)
    Button btnClose;

    /**
     * Set once from the intent; it selects the endpoints, the header and section labels, and the
     * row count prefix.
     */
    private boolean isIn;
    private GoodsAdapter goodsAdapter;
    /**
     * Defaults to 0 when the extra is absent, and is sent to the server as a decimal string, for
     * example 42 becomes "42".
     */
    private long id;
    private int wareHouseIOType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbound_order_detail);
        // Binding must come before initView and initData, because both use the bound views.
        ButterKnife.bind(this);

        isIn = getIntent().getBooleanExtra("isIn", false);
        id = getIntent().getLongExtra("id", 0);
        wareHouseIOType = getIntent().getIntExtra("wareHouseIOType", 0);
        // initView has to run first because initData's callbacks call
        // goodsAdapter.notifyDataSetChanged, and initView is what creates goodsAdapter.
        initView();
        initData();
    }

    private void initView() {
        // In the inbound branch kehuTv keeps its layout text until a detail response relabels it.
        if (isIn) {
            tvHeaderTitle.setText("已入库单明细");
            goodsTv.setText("入库商品");
        } else {
            tvHeaderTitle.setText("已出库单明细");
            goodsTv.setText("出库商品");
            kehuTv.setText("客户");
        }
        goodsAdapter = new GoodsAdapter(dataList);
        orderLvGood.setAdapter(goodsAdapter);
        // dataList is still empty here, so the list shows no rows until a response arrives.
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Both branches pass id then type as strings. When status is false the response is ignored and
     * the screen keeps its empty fields.
     */
    private void initData() {
        Log.e("shmshmshm", "id = " + id);
        Log.e("shmshmshm", "wareHouseIOType = " + wareHouseIOType);
        if (isIn) {
            RequestData.apiStockWarehouseinDetail(id + "", wareHouseIOType + "", new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    Log.e("shmshmshm", "response = " + response);
                    if (status) {
                        // fastjson maps the response JSON onto the bean, and the getters below
                        // read the document number, time, counterparty, reference number, tag
                        // text, operator and total.
                        OutboundOrderDetailBean outboundOrderDetailBean = JSON.parseObject(response, OutboundOrderDetailBean.class);
                        orderTvDanhao.setText(outboundOrderDetailBean.getDocNo());
                        orderTvTime.setText(outboundOrderDetailBean.getRecordTime());
                        kehu.setText(outboundOrderDetailBean.getUnitName());
                        orderTvGuanlian.setText(outboundOrderDetailBean.getRefDocNo());
                        orderTvLeixin.setText(outboundOrderDetailBean.getTagText());
                        orderTvMake.setText(outboundOrderDetailBean.getOperatorName());
                        // Appending an empty string turns the numeric total into text, for example
                        // 5 becomes "5".
                        numTv.setText(outboundOrderDetailBean.getTotalCount() + "");
                        // The goods are appended to the list the adapter reads, and the notify
                        // call that follows redraws the rows.
                        dataList.addAll(outboundOrderDetailBean.getGoodsList());
                        goodsAdapter.notifyDataSetChanged();

                        // For inbound records, type 3 labels the counterparty as supplier and
                        // every other type as customer.
                        if (outboundOrderDetailBean.getWareHouseIOType() == 3) {
                            kehuTv.setText("供应商");
                        } else {
                            kehuTv.setText("客户");
                        }

                    }
                }
            });
        } else {
            RequestData.apiStockWarehouseout(id + "", wareHouseIOType + "", new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    Log.e("shmshmshm", "response = " + response);
                    if (status) {
                        OutboundOrderDetailBean outboundOrderDetailBean = JSON.parseObject(response, OutboundOrderDetailBean.class);
                        orderTvDanhao.setText(outboundOrderDetailBean.getDocNo());
                        orderTvTime.setText(outboundOrderDetailBean.getRecordTime());
                        kehu.setText(outboundOrderDetailBean.getUnitName());
                        orderTvMake.setText(outboundOrderDetailBean.getOperatorName());
                        orderTvGuanlian.setText(outboundOrderDetailBean.getRefDocNo());
                        numTv.setText(outboundOrderDetailBean.getTotalCount() + "");
                        orderTvLeixin.setText(outboundOrderDetailBean.getTagText());
                        dataList.addAll(outboundOrderDetailBean.getGoodsList());
                        // For outbound records the rule is reversed: type 1 is customer and any
                        // other type, for example 2, is supplier.
                        if (outboundOrderDetailBean.getWareHouseIOType() == 1) {
                            kehuTv.setText("客户");
                        } else {
                            kehuTv.setText("供应商");
                        }
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Handles clicks from both ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.order_tv_cancel, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.order_tv_cancel:
                if (isIn) {
                    // The reversal calls pass the type before the id, the opposite order of the
                    // detail requests above.
                    RequestData.apiStockWarehouseinReve(wareHouseIOType + "", id + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                ToastUtil.showShortTip("红冲成功");
                                // The success tip is shown first, and then the screen closes.
                                finish();
                            } else {
                                // On failure the response text is shown as the tip, and nothing is
                                // shown when it is empty.
                                if (!response.isEmpty()) {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        }
                    });
                } else {
                    RequestData.apiStockWarehouseoutReve(wareHouseIOType + "", id + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                ToastUtil.showShortTip("红冲成功");
                                finish();
                            } else {
                                if (!response.isEmpty()) {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Renders one row per goods entry, with a cover image, the SKU and the finished count.
     */
    public class GoodsAdapter extends BaseAdapter {
        private List<OutboundOrderDetailBean.GoodsListBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;

        private GoodsAdapter(List<OutboundOrderDetailBean.GoodsListBean> dataList) {
            mInflater = LayoutInflater.from(OutboundOrderDetailActivity.this);
            // The assignment replaces the empty list created above with the activity's dataList
            // itself, so the adapter sees every later addAll.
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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // Reuses a recycled row when one is given: the ViewHolder is stored in the row's tag,
            // so the three findViewById lookups only run when a row is first inflated.
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // The row is inflated with no parent, so its own layout parameters are applied by
                // the list when it is added.
                convertView = mInflater.inflate(R.layout.item_order_goods_outin, null);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
                holder.nameTV = (TextView) convertView.findViewById(R.id.goods_tv_name);
                holder.numTV = (TextView) convertView.findViewById(R.id.goods_tv_num);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            OutboundOrderDetailBean.GoodsListBean goodsListBean = dataList.get(position);
            holder.nameTV.setText(goodsListBean.getSku());
            // The prefix follows isIn; a finished count of 3 shows as the inbound or outbound
            // label followed by 3.
            if (isIn) {
                holder.numTV.setText("已入库数量：" + goodsListBean.getFinishedCount() + "");
            } else {
                holder.numTV.setText("已出库数量：" + goodsListBean.getFinishedCount() + "");
            }
            // The image URL is the logged-in member's qiniuDomain joined directly to the item's
            // cover path, and the goodsone drawable is shown if loading fails.
            Glide.with(OutboundOrderDetailActivity.this)
                    .load(MemberUtil.member.qiniuDomain + goodsListBean.getCoverImageUrl())
                    .error(R.drawable.goodsone)
                    .into(holder.logoIV);
            return convertView;
        }

        /**
         * Caches a row's three child views so that recycled rows skip the lookups.
         */
        public class ViewHolder {
            private ImageView logoIV;
            private TextView nameTV;
            private TextView numTV;
        }
    }

}
