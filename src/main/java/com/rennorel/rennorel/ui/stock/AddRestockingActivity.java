/*
 * Builds a stock return document against a chosen purchase order and submits it. On create it
 * fetches a new document number. Tapping the selector opens PurchaseOrderListActivity for a
 * result, and the chosen order's detail is then loaded. Each detail line with a nonzero returnable
 * quantity becomes a row in reqList, which GoodsAdapter shows and edits in place. The submit
 * button attaches reqList to stockStockreturnsCreateBean and posts it. That bean and reqList are
 * shared state, written by network callbacks, adapter clicks and submit alike.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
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
import com.rennorel.rennorel.bean.PurchaseOrderDetailBean;
import com.rennorel.rennorel.bean.PurchaseOrderListBean;
import com.rennorel.rennorel.bean.StockStockreturnsCreateBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AddRestockingActivity extends BaseActivity {
    /**
     * A new dialog is created for each submit and is dismissed in that request's callback.
     */
    private LoadingGreenDialog dialog;


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;

    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;

    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;

    @Bind(R.id.add_sales_tv_bianhao)
    TextView addSalesTvBianhao;

    @Bind(R.id.add_sales_tv_danhao)
    TextView addSalesTvDanhao;

    @Bind(R.id.add_sales_ll_xuanze)
    LinearLayout addSalesLlXuanze;

    @Bind(R.id.add_sales_tv_kehu)
    TextView addSalesTvKehu;

    @Bind(R.id.add_sales_lv)
    NoScrollListView addSalesLv;

    @Bind(R.id.add_sales_tv_num)
    TextView addSalesTvNum;

    @Bind(R.id.add_sales_tv_jine)
    TextView addSalesTvJine;

    @Bind(R.id.add_sales_tv_add)
    TextView addSalesTvAdd;

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.btn_close)
    Button btnClose;
    /**
     * The request body is filled in stages: docNo from initData, the order fields from
     * onActivityResult, and the goods list at submit.
     */
    private StockStockreturnsCreateBean stockStockreturnsCreateBean = new StockStockreturnsCreateBean();
    /**
     * This is the same list object GoodsAdapter displays, so count changes and deletions made in
     * the rows change what is submitted.
     */
    private List<StockStockreturnsCreateBean.RowsBean> reqList = new ArrayList<>();

    private GoodsAdapter goodsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, or the required views would not be
        // found.
        setContentView(R.layout.activity_add_restocking);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("新增进货退货单");
        initView();
        initData();
    }

    private void initView() {
        // The adapter is given reqList itself rather than a copy, which is why reqList.clear and
        // add calls show up after a notify.
        goodsAdapter = new GoodsAdapter(reqList);
        addSalesLv.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetInvalidated();
    }

    private void initData() {
        // On success the response body is the document number, which is shown and stored on the
        // bean. On failure nothing is set, and docNo keeps whatever default the bean has.
        RequestData.apiStockSequenceDocno("ITEM_JHTHD",new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if(status){
                    //获取订单编号
                    addSalesTvBianhao.setText(response);
                    stockStockreturnsCreateBean.setDocNo(response);
                }
            }
        });
    }

    @OnClick({R.id.add_sales_ll_xuanze, R.id.add_sales_tv_add, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            // The result comes back in onActivityResult under CLASS_GOODS_INTENT_RESULT.
            case R.id.add_sales_ll_xuanze:
                Intent intent = new Intent(this,PurchaseOrderListActivity.class);
                intent.putExtra("isAddStock",true);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.add_sales_tv_add:
                // An empty list stops the submit with a tip and sends nothing. This also happens
                // when the chosen order had no line with a nonzero returnable quantity.
                if(reqList.size() == 0){
                    ToastUtil.showShortTip("请选择退货商品");
                }else{
                    dialog=new LoadingGreenDialog.Builder(AddRestockingActivity.this).create();
                    dialog.show();
                    // The list is attached just before sending, so any edits or deletions made
                    // after choosing the order are included.
                    stockStockreturnsCreateBean.setStockReturnsGoodsFormDTOList(reqList);
                    Log.e("shmshmshm","stockStockreturnsCreateBean = "+JSON.toJSONString(stockStockreturnsCreateBean));
                    RequestData.apiStockStockreturnsCreate(stockStockreturnsCreateBean, new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            // The dialog is dismissed before the outcome is handled, so it closes
                            // on both success and failure.
                            if(dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // On success the screen closes; on failure it stays open, so the user
                            // can change the rows and submit again.
                            if(status){
                                ToastUtil.showShortTip("确认进货退货单成功");
                                finish();
                            }else{
                                // A failure with an empty message shows no toast.
                                if(!response.isEmpty()) {
                                    if(!response.isEmpty()) {
                                        ToastUtil.showShortTip(response);
                                    }
                                }
                            }


                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with this request code is handled, so any other result, such as a
        // cancel, leaves the form unchanged.
        if(resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT){
            final PurchaseOrderListBean.RowsBean rowsBean = (PurchaseOrderListBean.RowsBean) data.getSerializableExtra("rowsBean");
            // The order id is sent as a string to fetch the order's header and goods lines.
            RequestData.apiStockBuylist(rowsBean.getId()+"",new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    Log.e("shmshmshm","response = "+response);
                    if(status){
                        PurchaseOrderDetailBean purchaseOrderDetailBean=JSON.parseObject(response,PurchaseOrderDetailBean.class);
                        addSalesTvDanhao.setText(purchaseOrderDetailBean.getBuyList().getDocNo());
                        // The warehouse is always "1", and summary and additional description are
                        // always empty.
                        stockStockreturnsCreateBean.setWarehouseId("1");
                        stockStockreturnsCreateBean.setBuyListId(""+purchaseOrderDetailBean.getBuyList().getId());
                        stockStockreturnsCreateBean.setTotalCount(""+purchaseOrderDetailBean.getBuyList().getTotalCount());
                        stockStockreturnsCreateBean.setSummary("");
                        stockStockreturnsCreateBean.setAdditionalDesc("");
                        // The list is cleared first, so choosing a second order replaces the rows
                        // instead of adding to them.
                        reqList.clear();
                        for(int i = 0 ;i<purchaseOrderDetailBean.getBuyListGood().size();i++){
                            // Lines with a returnable quantity of 0 are skipped. For example,
                            // lines with returnable 3, 0 and 2 produce two rows, with counts "3"
                            // and "2".
                            if( purchaseOrderDetailBean.getBuyListGood().get(i).getReturnableQuantity() != 0){
                                StockStockreturnsCreateBean.RowsBean rowsBean1=new StockStockreturnsCreateBean.RowsBean();
                                // The count to submit starts at the returnable quantity, as the row shows.
                                rowsBean1.setGoodsCount(""+purchaseOrderDetailBean.getBuyListGood().get(i).getReturnableQuantity());
                                rowsBean1.setGoodsId(""+purchaseOrderDetailBean.getBuyListGood().get(i).getGoodsId());
                                // Every row gets unit sign "0" and location "1". The remaining
                                // fields are copied from the detail line for display and for the
                                // plus limit.
                                rowsBean1.setUnitSign(""+0);
                                rowsBean1.setLocation("1");
                                rowsBean1.setRemark("");
                                rowsBean1.setSku(purchaseOrderDetailBean.getBuyListGood().get(i).getSku());
                                rowsBean1.setGoodsImg(purchaseOrderDetailBean.getBuyListGood().get(i).getGoodsImg());
                                rowsBean1.setUnFinishedCount(purchaseOrderDetailBean.getBuyListGood().get(i).getUnFinishedCount());
                                rowsBean1.setGoodsTotalCount(purchaseOrderDetailBean.getBuyListGood().get(i).getGoodsTotalCount());
                                rowsBean1.setReturnableQuantity(purchaseOrderDetailBean.getBuyListGood().get(i).getReturnableQuantity());
                                reqList.add(rowsBean1);
                            }
                        }
                        // The adapter reads reqList directly, so this refresh shows the rows
                        // rebuilt above.
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            });

        }
    }

    /**
     * Each row shows a goods image, its sku, and a count with minus, plus and delete controls, and
     * edits write straight into the row bean.
     */
    public class GoodsAdapter extends BaseAdapter{
        private LayoutInflater mInflater;

        /**
         * The empty list created here is replaced by the constructor argument, so dataList and
         * reqList are the same list.
         */
        private List<StockStockreturnsCreateBean.RowsBean> dataList = new ArrayList<StockStockreturnsCreateBean.RowsBean>();
        public GoodsAdapter(List<StockStockreturnsCreateBean.RowsBean> dataList) {
            mInflater = LayoutInflater.from(AddRestockingActivity.this);
            this.dataList = dataList;
        }
        public class ViewHolder
        {
            private LinearLayout deletell;
            private TextView goodsName;
            private EditText numTV;
            ImageView jianIV;
            ImageView jiaIV;
            ImageView logoIV;
        }
        public int getCount() {
            return dataList.size();
        }
        public Object getItem(int position) {
            return null;
        }
        public long getItemId(int position) {
            return 0;
        }
        /**
         * Recycled views reuse the holder kept in their tag, and the listeners are set again on
         * each call so they act on the current position's bean.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only a new view is inflated and searched for its children, and the holder is stored
            // as the tag for later reuse.
            if (convertView == null) {
                holder=new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_purchase_order_goods, null);
                holder.deletell = (LinearLayout) convertView.findViewById(R.id.goods_ll_delete);
                holder.goodsName = (TextView) convertView.findViewById(R.id.goods_tv_name);
                holder.numTV = (EditText) convertView.findViewById(R.id.item_tv_num);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
                holder.jianIV = (ImageView) convertView.findViewById(R.id.item_iv_num_jian);
                holder.jiaIV = (ImageView) convertView.findViewById(R.id.item_iv_num_jia);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            final StockStockreturnsCreateBean.RowsBean rowsBean = dataList.get(position);
            // The count field is disabled, so the count changes only through the minus and plus
            // buttons.
            holder.numTV.setEnabled(false);
            holder.numTV.setText(rowsBean.getGoodsCount());
            holder.goodsName.setText(rowsBean.getSku());
            // The image URL is MemberUtil.member.qiniuDomain followed by the goods image path.
            // Both caches are skipped, so the image is loaded again on each bind, and the same
            // drawable is used as placeholder and error image.
            Glide.with(AddRestockingActivity.this).load(MemberUtil.member.qiniuDomain + rowsBean.getGoodsImg()).placeholder(R.drawable.goodsone)
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.logoIV);
            // A final copy is needed so the anonymous listeners can update this row's count text.
            final ViewHolder finalHolder = holder;
            holder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count is parsed from its string and lowered only while it is not 1. For
                    // example, "3" becomes "2" and then "1", and further taps are ignored.
                    if(Integer.valueOf(rowsBean.getGoodsCount()) != 1){
                        rowsBean.setGoodsCount(""+(Integer.valueOf(rowsBean.getGoodsCount())-1));
                        finalHolder.numTV.setText(rowsBean.getGoodsCount());
                    }

                }
            });
            holder.deletell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing from reqList also removes the row from dataList, since both are the
                    // same list. The row is then neither shown nor submitted.
                    reqList.remove(rowsBean);
                    notifyDataSetChanged();
                }
            });
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断退货数量不能大于可退数量
                    if(Integer.valueOf(rowsBean.getGoodsCount()) != rowsBean.getReturnableQuantity()) {
                        rowsBean.setGoodsCount("" + (Integer.valueOf(rowsBean.getGoodsCount()) + 1));
                        finalHolder.numTV.setText(rowsBean.getGoodsCount());
                    }
                }
            });
            return convertView;
        }
    }

}
