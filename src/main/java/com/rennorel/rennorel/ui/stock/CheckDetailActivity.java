/*
 * Shows one stock check record: its header fields and the goods counted in it, with three tabs
 * that filter the goods. onCreate reads the record id, then initView attaches an adapter to
 * showList, and initData requests the detail. When the request succeeds, the callback fills the
 * header text and copies the goods into addGoodsList and showList. addGoodsList keeps the full
 * set, while showList is what the adapter draws. A tab click refills showList from addGoodsList
 * and refreshes the list.
 */
package com.rennorel.rennorel.ui.stock;

import android.graphics.Color;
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
import com.rennorel.rennorel.bean.CheckDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class CheckDetailActivity extends BaseActivity {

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
    @Bind(R.id.check_tv_no)
    TextView checkTvNo;
    @Bind(R.id.check_tv_makecheck)
    TextView checkTvMakecheck;
    @Bind(R.id.check_tv_time)
    TextView checkTvTime;
    @Bind(R.id.check_tv_remarks)
    TextView checkTvRemarks;
    @Bind(R.id.order_tv_addgoods)
    TextView orderTvAddgoods;
    @Bind(R.id.order_tv_deficit)
    TextView orderTvDeficit;
    @Bind(R.id.order_tv_profit)
    TextView orderTvProfit;
    @Bind(R.id.check_detail_lv_goods)
    NoScrollListView checkDetailLvGoods;

    /**
     * Record id from the "id" intent extra, 0 when the extra is absent.
     */
    private long id;
    /**
     * Sent as text with the detail request; nothing in this class changes it, so the request
     * carries "0".
     */
    private int status = 0;
    private CheckDetailBean checkDetailBean;
    /**
     * Full goods set from the response; tab filters read from it and never modify it.
     */
    private List<CheckDetailBean.InventoryListGoodsItemBean> addGoodsList = new ArrayList<>();
    private CheckGoodsAdapter checkGoodsAdapter;
    /**
     * Shared by reference with the adapter, so clearing and refilling it followed by
     * notifyDataSetChanged is how the visible rows change.
     */
    private List<CheckDetailBean.InventoryListGoodsItemBean> showList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_detail);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("盘点明细");
        id = getIntent().getLongExtra("id",0l);
        initView();
        initData();
    }

    private void initView() {
        // The adapter keeps this list object itself rather than a copy, which is what lets
        // onViewClicked and initData update rows by mutating showList.
        checkGoodsAdapter = new CheckGoodsAdapter(showList);
        checkDetailLvGoods.setAdapter(checkGoodsAdapter);
        checkGoodsAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // Both values are turned into strings by concatenation, e.g. id 42 becomes "42".
        RequestData.apiStockInventorylistDetail("" + id, "" + status, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm","response = " + response);
                if (status){
                    checkDetailBean = JSON.parseObject(response, CheckDetailBean.class);
                    checkTvNo.setText(checkDetailBean.getInventoryList().getDocNo());
                    checkTvMakecheck.setText(checkDetailBean.getInventoryList().getOperatorName());
                    checkTvTime.setText(checkDetailBean.getInventoryList().getOperateTime());
                    checkTvRemarks.setText(checkDetailBean.getInventoryList().getRemark());
                    // Both lists are appended to rather than replaced, so this relies on initData
                    // running once per activity, as onCreate does.
                    addGoodsList.addAll(checkDetailBean.getInventoryListGoodsItem());
                    showList.addAll(addGoodsList);
                    checkGoodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.order_tv_addgoods, R.id.order_tv_deficit, R.id.order_tv_profit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_tv_addgoods:
                // setInit puts all three tabs in the unselected look first, so after the next two
                // lines only the clicked tab appears selected.
                setInit();
                orderTvAddgoods.setTextColor(Color.parseColor("#12d9cb"));
                orderTvAddgoods.setBackgroundResource(R.drawable.shape_confirm_check);
                showList.clear();
                showList.addAll(addGoodsList);
                checkGoodsAdapter.notifyDataSetChanged();
                break;
            case R.id.order_tv_deficit:
                setInit();
                orderTvDeficit.setTextColor(Color.parseColor("#12d9cb"));
                orderTvDeficit.setBackgroundResource(R.drawable.shape_confirm_check);
                showList.clear();
                // Keeps only items whose inventory status is 2. For example, statuses [1, 2, 2, 0]
                // leave two rows in the list.
                for (int i = 0;i < addGoodsList.size();i++){
                    if (addGoodsList.get(i).getInventoryStatus() == 2){
                        showList.add(addGoodsList.get(i));
                    }
                }
                checkGoodsAdapter.notifyDataSetChanged();
                break;
            case R.id.order_tv_profit:
                setInit();
                orderTvProfit.setTextColor(Color.parseColor("#12d9cb"));
                orderTvProfit.setBackgroundResource(R.drawable.shape_confirm_check);
                showList.clear();
                for (int i = 0;i < addGoodsList.size();i++){
                    // Same scan as the other filter tab, but it matches status 1, so [1, 2, 2, 0]
                    // leaves one row.
                    if (addGoodsList.get(i).getInventoryStatus() == 1){
                        showList.add(addGoodsList.get(i));
                    }
                }
                checkGoodsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Resets the text color and background of all three tabs to the unselected style before one
     * tab is highlighted.
     */
    private void setInit() {
        orderTvAddgoods.setTextColor(Color.parseColor("#8e8e8e"));
        orderTvDeficit.setTextColor(Color.parseColor("#8e8e8e"));
        orderTvProfit.setTextColor(Color.parseColor("#8e8e8e"));
        orderTvAddgoods.setBackgroundResource(R.drawable.shape_confirm_uncheck);
        orderTvDeficit.setBackgroundResource(R.drawable.shape_confirm_uncheck);
        orderTvProfit.setBackgroundResource(R.drawable.shape_confirm_uncheck);
    }

    /**
     * Row adapter over the list passed in. getCount and getView read that list on every refresh,
     * so the list's current content decides what is drawn.
     */
    public class CheckGoodsAdapter extends BaseAdapter{

        private List<CheckDetailBean.InventoryListGoodsItemBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;

        public CheckGoodsAdapter(List<CheckDetailBean.InventoryListGoodsItemBean> dataList){
            this.mInflater=LayoutInflater.from(CheckDetailActivity.this);
            this.dataList = dataList;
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
            ViewHolder holder;
            // A new row is inflated and its holder stored in the view's tag only when no recycled
            // view is offered. Recycled rows reuse the holder and skip the findViewById lookups.
            if (view == null){
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_check_detail_goods, null);
                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.goodNameTV = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.statusTV = (TextView) view.findViewById(R.id.goods_tv_check_status);
                holder.zhangmianTV = (TextView) view.findViewById(R.id.check_tv_zhangmian);
                holder.shijiTV = (TextView) view.findViewById(R.id.check_tv_shiji);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            //对控件进行赋值显示
            CheckDetailBean.InventoryListGoodsItemBean inventoryListGoodsItemBean = dataList.get(i);
            // The image URL is the domain prefix from MemberUtil.member followed by the item's
            // image path. If the load fails, the default drawable is shown.
            Glide.with(CheckDetailActivity.this).load(MemberUtil.member.qiniuDomain + inventoryListGoodsItemBean.getImageUrl())
                    .error(R.drawable.store_default_header).into(holder.logoIV);
            holder.goodNameTV.setText(inventoryListGoodsItemBean.getSku());
            holder.statusTV.setText("盘点状态：" + inventoryListGoodsItemBean.getInventoryStatusText());
            // The counts are turned into text by concatenation, e.g. 12 becomes "12". Passing an
            // int to setText directly would be read as a resource id.
            holder.zhangmianTV.setText(inventoryListGoodsItemBean.getGoodsCount() + "");
            holder.shijiTV.setText(inventoryListGoodsItemBean.getRealGoodsCount() + "");
            return view;
        }

        /**
         * Caches one row's child views so getView can refill a recycled row without looking them
         * up again.
         */
        public class ViewHolder{
            private ImageView logoIV;
            private TextView goodNameTV;
            private TextView statusTV;
            private TextView zhangmianTV;
            private TextView shijiTV;
        }
    }
}
