/*
 * Shows one sales return record and lets the user void it. onCreate sets the layout, binds views,
 * reads the record id from the intent, attaches an empty goods list to the list view and then
 * requests the record. The response fills the header text views and appends the goods rows to the
 * list the adapter shares. Tapping back closes the screen; tapping the cancel view sends a void
 * request for the same id and closes the screen on success. GoodsAdapter draws each goods line as
 * a read-only row with name, count, price and image.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SalesReturnDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnDetailActivity extends BaseActivity {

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
    @Bind(R.id.sales_return_tv_danhao)
    TextView salesReturnTvDanhao;
    @Bind(R.id.sales_return_tv_kehu)
    TextView salesReturnTvKehu;
    @Bind(R.id.sales_return_tv_maker)
    TextView salesReturnTvMaker;
    @Bind(R.id.sales_return_tv_time)
    TextView salesReturnTvTime;
    @Bind(R.id.sales_return_tv_cancel)
    TextView salesReturnTvCancel;
    @Bind(R.id.sales_return_tv_num)
    TextView salesReturnTvNum;
    @Bind(R.id.sales_return_tv_jine)
    TextView salesReturnTvJine;
    @Bind(R.id.sales_return_tv_summary)
    TextView salesReturnTvSummary;
    @Bind(R.id.return_lv_goods)
    NoScrollListView returnLvGoods;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.sales_return_tv_xiaoshou_danhao)
    TextView salesReturnTvXiaoshouDanhao;
    /**
     * Created in initView and used by initData's callback, which is why initView runs first.
     */
    private GoodsAdapter goodsAdapter;
    /**
     * Same list instance that GoodsAdapter holds, so appending here and calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<SalesReturnDetailBean.SalesReturnsGoodsBean> dataList = new ArrayList<>();
    /**
     * Record id read from the intent extra "id"; used both to fetch the detail and to void it.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return_detail);
        // Binding must follow setContentView, because the binder looks views up in the layout just
        // set; every bound field is null until then.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("销售退货单明细");

        // A missing extra yields 0, which is still sent as the id "0".
        id = getIntent().getLongExtra("id",0);
        initView();
        initData();
    }

    /**
     * The adapter is attached before any data arrives, so the list shows no rows until the request
     * succeeds.
     */
    private void initView() {
        goodsAdapter = new GoodsAdapter(dataList);
        returnLvGoods.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the detail without blocking onCreate; the callback fills the views once the response
     * arrives.
     */
    private void initData() {
        Log.e("shmshmshm","id = "+id);
        // The id is sent as its decimal string, for example 1205 becomes "1205".
        RequestData.apiStockSalesreturn(id+"", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm","response = "+response);
                // On failure nothing is updated, so the views keep whatever the layout defines.
                if (success){
                    // The whole response body is parsed into SalesReturnDetailBean;
                    // getSalesReturns supplies the header fields and getSalesReturnsGoods the
                    // rows.
                    SalesReturnDetailBean salesReturnDetailBean = JSON.parseObject(response,SalesReturnDetailBean.class);
                    salesReturnTvDanhao.setText(salesReturnDetailBean.getSalesReturns().getDocNo());
                    salesReturnTvKehu.setText(salesReturnDetailBean.getSalesReturns().getUnitName());
                    salesReturnTvMaker.setText(salesReturnDetailBean.getSalesReturns().getOperatorName());
                    salesReturnTvTime.setText(salesReturnDetailBean.getSalesReturns().getRecordTime());
                    // Concatenating with "" turns the count into a String, so setText shows it as
                    // text.
                    salesReturnTvNum.setText(salesReturnDetailBean.getSalesReturns().getTotalCount()+"");
                    // Amounts go through MoneyUtil.doubleToString here and for each row's price,
                    // keeping both formats alike.
                    salesReturnTvJine.setText(MoneyUtil.doubleToString(salesReturnDetailBean.getSalesReturns().getTotalAmount()));
                    salesReturnTvSummary.setText(salesReturnDetailBean.getSalesReturns().getSummary());
                    salesReturnTvXiaoshouDanhao.setText(salesReturnDetailBean.getSalesReturns().getSaleslipDocNo());

                    // initData is called only once, from onCreate, so the list starts empty when
                    // these rows are appended.
                    dataList.addAll(salesReturnDetailBean.getSalesReturnsGoods());
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The binder wires both ids to this method; the switch picks the action by the clicked view's
     * id.
     */
    @OnClick({R.id.back, R.id.sales_return_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sales_return_tv_cancel:
                // Voids the record with the same id string used to load it; the screen closes only
                // once the server reports success.
                RequestData.apiStockSalesreturnCancle(id+"", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean success, String response) {
                        Log.e("shmshmshm","response = "+response);
                        if (success){
                            ToastUtil.showShortTip("作废此销售退货单成功");
                            finish();
                        }else {
                            // On failure the response body is shown as the toast text unless it is
                            // empty, so the user sees the server's message.
                            if(!response.isEmpty())
                                ToastUtil.showShortTip(response);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Inner class so it can use the activity as the context for inflating rows and loading images.
     */
    public class GoodsAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        /**
         * The constructor discards this empty list and keeps a reference to the caller's list
         * instead of copying it.
         */
        private List<SalesReturnDetailBean.SalesReturnsGoodsBean> dataList = new ArrayList<>();

        public GoodsAdapter(List<SalesReturnDetailBean.SalesReturnsGoodsBean> dataList) {
            mInflater = LayoutInflater.from(SalesReturnDetailActivity.this);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // The row count follows the shared list, so it changes as soon as the activity appends
            // and notifies.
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

            GoodsAdapter.ViewHolder holder;

            if (view == null) {
                holder = new GoodsAdapter.ViewHolder();
                // Inflating with a null parent means the root's layout parameters are not taken
                // from a parent.
                view = mInflater.inflate(R.layout.item_purchase_order_goods, null);
                holder.deletell = (LinearLayout) view.findViewById(R.id.goods_ll_delete);
                holder.goodsName = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.numTV = (EditText) view.findViewById(R.id.item_tv_num);
                holder.priceLL=(LinearLayout)view.findViewById(R.id.item_ll_price);
                holder.priceET = (EditText)view.findViewById(R.id.item_et_price);
                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.jianIV = (ImageView) view.findViewById(R.id.item_iv_num_jian);
                holder.jiaIV = (ImageView) view.findViewById(R.id.item_iv_num_jia);

                view.setTag(holder);
            } else {
                holder = (GoodsAdapter.ViewHolder) view.getTag();
            }

            // Position i indexes the shared list directly; getCount keeps i in range.
            SalesReturnDetailBean.SalesReturnsGoodsBean bean = dataList.get(i);
            holder.goodsName.setText(bean.getSku());
            holder.numTV.setText(bean.getGoodsTotalCount()+"");

            // The row layout carries delete and plus/minus controls and editable count and price
            // fields. Each bind hides or disables them, so every row, recycled or new, is
            // read-only.
            holder.priceLL.setVisibility(View.VISIBLE);
            holder.priceET.setEnabled(false);
            holder.numTV.setEnabled(false);
            // Gives the disabled count field a plain white background.
            holder.numTV.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.priceET.setText(MoneyUtil.doubleToString(bean.getTradePrice()));
            holder.deletell.setVisibility(View.GONE);
            holder.jianIV.setVisibility(View.GONE);
            holder.jiaIV.setVisibility(View.GONE);

            // The image URL is MemberUtil.member.qiniuDomain followed by the bean's image path.
            // Memory and disk caching are both skipped, so the image is fetched on each bind, and
            // goodsone is shown if loading fails.
            Glide.with(SalesReturnDetailActivity.this)
                    .load(MemberUtil.member.qiniuDomain+bean.getImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);

            return view;
        }

        /**
         * Holds a row's child views so recycled rows skip findViewById; only getView fills and
         * reads them.
         */
        public class ViewHolder {
            private LinearLayout deletell;
            private TextView goodsName;
            private EditText numTV;
            public EditText priceET;
            public LinearLayout priceLL;
            ImageView jianIV;
            ImageView jiaIV;
            ImageView logoIV;
        }
    }
}
