/*
 * Shows one purchase order fetched by the id passed in the Intent and lets the user cancel it.
 * onCreate binds the views, sets up the goods list adapter over an empty list, then requests the
 * order. When the response arrives, the header fields are filled, the goods are appended to the
 * same list the adapter reads, and their counts are summed into the total. Clicking back closes
 * the screen; clicking cancel sends a cancel request for the same id and closes the screen only if
 * it succeeds.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PurchaseOrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderDetailActivity extends BaseActivity{


    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.purchase_tv_danhao)
    TextView purchaseTvDanhao;
    @Bind(R.id.purchase_tv_supplier)
    TextView purchaseTvSupplier;
    @Bind(R.id.purchase_lv_goods)
    NoScrollListView purchaseLvGoods;
    @Bind(R.id.purchase_tv_maker)
    TextView purchaseTvMaker;
    @Bind(R.id.purchase_tv_time)
    TextView purchaseTvTime;
    @Bind(R.id.purchase_tv_cancel)
    TextView purchaseTvCancel;
    @Bind(R.id.purchase_tv_tatol_count)
    TextView purchaseTvTatolCount;
    @Bind(R.id.purchase_tv_beizhu)
    TextView purchaseTvBeizhu;
    @Bind(R.id.purchase_tv_tag)
    TextView purchaseTvTag;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;

    /**
     * Order id from the Intent extra, reused for both the detail request and the cancel request;
     * it is 0 when the extra is absent.
     */
    private long id;
    private PurchaseOrderDetailBean purchaseOrderDetailBean;
    /**
     * Shared with GoodsAdapter by reference: the response handler fills this list and the adapter
     * reads it, so it must be changed in place, not replaced.
     */
    private List<PurchaseOrderDetailBean.BuyListGoodBean> dataList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_detail);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("进货单明细");

        id = getIntent().getLongExtra("id",0);
        initView();
        initData();
    }

    private void initView() {
        // The adapter starts over the still empty dataList, so the list shows no rows until the
        // response from initData arrives.
        goodsAdapter = new GoodsAdapter(dataList);
        purchaseLvGoods.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // The id is sent as a decimal string, so 42 becomes "42". When flag is false the response
        // is ignored and the screen keeps its empty fields.
        RequestData.apiStockBuylist(id+"", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean flag, String response) {
                Log.e("shmshmshm","response = " + response);
                if (flag){
                    purchaseOrderDetailBean = JSON.parseObject(response,PurchaseOrderDetailBean.class);
                    purchaseTvTag.setText(purchaseOrderDetailBean.getBuyList().getTagText());
                    purchaseTvDanhao.setText(purchaseOrderDetailBean.getBuyList().getDocNo());
                    purchaseTvSupplier.setText(purchaseOrderDetailBean.getBuyList().getUnitName());
                    purchaseTvMaker.setText(purchaseOrderDetailBean.getBuyList().getOperatorName());
                    purchaseTvTime.setText(purchaseOrderDetailBean.getBuyList().getRecordTime());
                    purchaseTvBeizhu.setText(purchaseOrderDetailBean.getBuyList().getSummary());
                    // Appends the goods to the shared list and notifies the adapter so the list
                    // redraws. The activity calls initData only once, from onCreate.
                    dataList.addAll(purchaseOrderDetailBean.getBuyListGood());
                    goodsAdapter.notifyDataSetChanged();

                    // Sums getGoodsTotalCount over all rows; for example, rows with 3 and 5 give
                    // 8.
                    int tatolCount = 0;
                    for (int i = 0;i<dataList.size();i++){
                        tatolCount += dataList.get(i).getGoodsTotalCount();
                    }

                    // Concatenating with an empty string passes text, because setText with a bare
                    // int would be read as a string resource id.
                    purchaseTvTatolCount.setText(tatolCount+"");
                }
            }
        });
    }

    /**
     * One handler serves both clickable views and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.purchase_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.purchase_tv_cancel:
                RequestData.apiStockBuylistCancel(id+"", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean flag, String response) {
                        Log.e("shmshmshm","code = " + code);
                        Log.e("shmshmshm","response = " + response);

                        // On success it shows a tip and closes the screen; on failure it shows the
                        // raw response text as the tip and the screen stays open.
                        if (flag){
                            ToastUtil.showShortTip("作废成功");
                            finish();
                        }else {
                            ToastUtil.showShortTip(response);
                        }

                    }
                });
                break;
        }
    }

    /**
     * Lists the order's goods with one row per entry of the shared list, showing the sku, the
     * purchase count, the unfinished count and an image.
     */
    public class GoodsAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<PurchaseOrderDetailBean.BuyListGoodBean> dataList = new ArrayList<>();

        /**
         * Keeps the passed list itself in place of the empty list from the field initializer, so
         * later changes to the activity's list show up after notifyDataSetChanged.
         */
        public GoodsAdapter(List<PurchaseOrderDetailBean.BuyListGoodBean> dataList){
            this.mInflater = LayoutInflater.from(PurchaseOrderDetailActivity.this);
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
            // A recycled row already carries its ViewHolder in its tag, so findViewById runs only
            // when a row is first inflated.
            if (view == null){

                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_purchase_order_good, null);

                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.name = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.count = (TextView) view.findViewById(R.id.goods_tv_count);
                holder.num = (TextView) view.findViewById(R.id.goods_tv_num);

                view.setTag(holder);
            }else {
                holder = (ViewHolder) view.getTag();
            }

            // Every row's text and image are set on each call, because a recycled row still shows
            // the previous item's values.
            PurchaseOrderDetailBean.BuyListGoodBean buyListGoodBean = dataList.get(i);
            holder.name.setText(buyListGoodBean.getSku());
            holder.count.setText("进货数量： "+ buyListGoodBean.getGoodsTotalCount());
            holder.num.setText("未入库数量： " + buyListGoodBean.getUnFinishedCount());
            // The image URL is MemberUtil.member.qiniuDomain followed by the good's image path.
            // Memory and disk caching are both off, so each bind loads the image again, and
            // goodsone shows while loading and on error.
            Glide.with(PurchaseOrderDetailActivity.this)
                    .load(MemberUtil.member.qiniuDomain + buyListGoodBean.getGoodsImg())
                    .placeholder(R.drawable.goodsone)
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            return view;
        }

        /**
         * Caches one row's four child views so getView can skip the lookups on recycled rows.
         */
        public class ViewHolder{
            private ImageView logoIV;
            private TextView name;
            private TextView count;
            private TextView num;

        }
    }
}
