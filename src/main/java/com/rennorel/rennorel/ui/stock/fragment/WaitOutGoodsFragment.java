/*
 * Shows the goods still waiting to leave stock for one outbound document and submits a stock-out
 * for the rows the user checks. onCreateView copies the document id and type from the host
 * WaitOutboundDetailActivity into the request bean and builds the adapter. onResume then reloads
 * the list through initData, so onCreateView must have run first. The adapter's checkboxes and
 * plus/minus buttons write directly into the shared WaitOutGoodsBean objects. onViewClicked reads
 * those beans and then either opens PurchaseOrderActivity for rows short of stock or submits the
 * outbound request and closes the activity on success.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StockWarehouseOutCreateBean;
import com.rennorel.rennorel.bean.WaitOutGoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.stock.PurchaseOrderActivity;
import com.rennorel.rennorel.ui.stock.WaitOutboundDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WaitOutGoodsFragment extends Fragment {


    @Bind(R.id.wait_out_goods_lv)
    ListView waitOutGoodsLv;
    @Bind(R.id.check_cb_all)
    CheckBox checkCbAll;
    @Bind(R.id.outbound_tv_out)
    TextView outboundTvOut;
    /**
     * The adapter keeps a reference to dataList itself, so clearing or appending here changes what
     * the list shows after notifyDataSetChanged.
     */
    private GoodsAdatper goodsAdatper;
    private List<WaitOutGoodsBean> dataList = new ArrayList<>();

    /**
     * id and type come from the host activity and are sent as strings, both in the list query and
     * in the create request.
     */
    private long id;
    /**
     * The same bean is reused for every submission: the document id and IO type are set once in
     * onCreateView, and only its goods rows are replaced on each tap.
     */
    private StockWarehouseOutCreateBean stockWarehouseOutCreateBean = new StockWarehouseOutCreateBean();
    private List<StockWarehouseOutCreateBean.RowsBean> reqList = new ArrayList<>();
    private int type;


    public WaitOutGoodsFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_out_goods, container, false);
        //绑定控件
        ButterKnife.bind(this, view);
        //获取Activity传递的值
        WaitOutboundDetailActivity waitOutboundDetailActivity = (WaitOutboundDetailActivity)getActivity();
        id = waitOutboundDetailActivity.getId();
        type = waitOutboundDetailActivity.getType();
        // Appending an empty string turns the long into text, e.g. 42 becomes "42".
        stockWarehouseOutCreateBean.setRefDocRecId(id + "");
        stockWarehouseOutCreateBean.setWareHouseIOType(type + "");
        // initView must run after ButterKnife.bind because it uses the bound list and select-all
        // checkbox.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //更新数据
        initData();
        //标记全选按钮为false
        checkCbAll.setChecked(false);
    }

    private void initView() {
        //初始化适配器
        goodsAdatper = new GoodsAdatper(dataList);
        waitOutGoodsLv.setAdapter(goodsAdatper);
        goodsAdatper.notifyDataSetChanged();

        //全选监听
        checkCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every row's flag to the new state and redraws. Each row's checkbox listener
                // then keeps its own bean in step with later taps.
                if (isChecked) {
                    //全选
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(true);
                    }
                    goodsAdatper.notifyDataSetChanged();
                } else {
                    //全不选
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(false);
                    }
                    goodsAdatper.notifyDataSetChanged();
                }
            }
        });
    }

    public void initData() {
        // Emptying the list before the request removes the old rows at once; the response is
        // appended afterwards.
        dataList.clear();
        goodsAdatper.notifyDataSetChanged();
        RequestData.apiStockWarehouseoutListunwarehouseoutgoods(type + "", id + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm", "123shm response = " + response);
                // On failure the list stays empty and no message is shown.
                if (isSuccess) {
                    //请求成功
                    List<WaitOutGoodsBean> waitOutGoodsBeans = JSON.parseArray(response, WaitOutGoodsBean.class);
                    //循环保存数据
                    dataList.addAll(waitOutGoodsBeans);
                    for(int i=0;i<dataList.size();i++){
                        WaitOutGoodsBean temp = dataList.get(i);
                        //更改出库数量
                        temp.setXuanzeCount(temp.getUnfinishedCount()<temp.getGoodsCount() ? temp.getUnfinishedCount() : temp.getGoodsCount());
                        if (temp.getXuanzeCount() < 0){
                            temp.setXuanzeCount(0);
                        }
                    }
                    goodsAdatper.notifyDataSetChanged();
                }
            }
        });
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.outbound_tv_out)
    public void onViewClicked() {
        // Cleared so that rows collected on an earlier tap are not sent again.
        reqList.clear();

        //循环保存reqlist
        for (int i = 0; i < dataList.size(); i++) {
            //check为true
            if (dataList.get(i).isCheck()) {
                StockWarehouseOutCreateBean.RowsBean rowsBean = new StockWarehouseOutCreateBean.RowsBean();
                //选中数量大于库存数量或者库存为0
                if ((dataList.get(i).getXuanzeCount() > dataList.get(i).getGoodsCount() || (dataList.get(i).getGoodsCount() == 0)) ) {
                    //库存为零或者不足
                    new AlertDialog(getContext()).builder()
                            .setMsg("当前库存不足，是否立刻去进货入库?")
                            .setPositiveButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).setNegativeButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This scan runs when "是" is tapped, so it collects every checked
                            // short row, not only the one that stopped the loop.
                            List<WaitOutGoodsBean> noStockList = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).isCheck() && (dataList.get(i).getXuanzeCount() > dataList.get(i).getGoodsCount() || dataList.get(i).getGoodsCount() == 0)) {
                                    //选中的数据
                                    noStockList.add(dataList.get(i));
                                }
                            }
                            Intent intent = new Intent(getContext(), PurchaseOrderActivity.class);
                            // The cast compiles because ArrayList implements Serializable. The
                            // beans inside must also be serializable for the extra to be written.
                            intent.putExtra("dataList", (Serializable) noStockList);
                            startActivity(intent);
                        }
                    }).show();
                    // Stops at the first short row, so nothing is submitted, even rows already
                    // added to reqList.
                    return;
                } else {
                    //库存足够
                    if (dataList.get(i).getXuanzeCount() == 0) {
                        //选中为0
                        ToastUtil.showShortTip("出库数量不能为0");
                        return;
                    }
                    rowsBean.setGoodsId(dataList.get(i).getGoodsInfoId() + "");
                    rowsBean.setGoodsCount(dataList.get(i).getXuanzeCount());
                    rowsBean.setUnitId(dataList.get(i).getUnitId() + "");
                    // Each row's unit sign is always sent as "0".
                    rowsBean.setUnitSign("0");

                    reqList.add(rowsBean);
                }

            }
        }

        // Nothing checked, or no checked rows reached the list, means nothing is sent.
        if (reqList.size() == 0) {
            ToastUtil.showShortTip("请选择出库商品");
        } else {
            //提交出库
            stockWarehouseOutCreateBean.setWareHouseIOFormGoodsDTOS(reqList);
            Log.e("shmshmshm", "stockWarehouseOutCreateBean = " + JSON.toJSONString(stockWarehouseOutCreateBean));
            //请求网络
            RequestData.apiStockWarehouseoutCreate(stockWarehouseOutCreateBean, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean isSuccess, String response) {
                    Log.e("shmshmshm", "response = " + response);
                    if (isSuccess) {
                        //出库成功
                        ToastUtil.showShortTip("出库成功");
                        //并且将当前页面返回上一个页面
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        //出库失败
                        ToastUtil.showShortTip(response);
                    }
                }
            });
        }

    }

    public class GoodsAdatper extends BaseAdapter {
        private LayoutInflater mInflater;
        /**
         * The empty initial list is replaced in the constructor by the fragment's own list.
         */
        private List<WaitOutGoodsBean> dataList = new ArrayList<>();
        public GoodsAdatper(List<WaitOutGoodsBean> dataList){
            mInflater = LayoutInflater.from(getContext());
            this.dataList = dataList;

        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            // getView reads beans straight from dataList by position, so getItem and getItemId are
            // not used for that.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            final WaitOutGoodsBean waitOutGoodsBean = dataList.get(i);
            // A fresh row view is inflated only when there is none to recycle. Its child views are
            // looked up once and stored as the view's tag for later reuse.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_wait_out_good, null);

                holder.check = (CheckBox) view.findViewById(R.id.item_out_cb_good);
                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.jianIV = (ImageView) view.findViewById(R.id.item_iv_num_jian);
                holder.jiaIV = (ImageView) view.findViewById(R.id.item_iv_num_jia);
                holder.nameTV = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.unOutTV = (TextView) view.findViewById(R.id.goods_tv_unout);
                holder.outNum = (TextView) view.findViewById(R.id.item_tv_num);
                holder.stockNum = (TextView) view.findViewById(R.id.goods_tv_stock);
                holder.churu = (TextView) view.findViewById(R.id.goods_tv_churu);
                holder.stockNumLL = (LinearLayout) view.findViewById(R.id.goods_ll_stock_num);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            //GLID初始化图片
            Glide.with(getContext()).load(MemberUtil.member.qiniuDomain + waitOutGoodsBean.getCoverImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))//加载失败的图片（可选）
                    .skipMemoryCache(true)//不让使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不让使用本地缓存
                    .into(holder.logoIV);
            // The listeners below need a final copy of the holder to update the count text without
            // redrawing the whole list.
            final ViewHolder clickHolder = holder;
            holder.churu.setText("未出库数量：");
            holder.nameTV.setText(waitOutGoodsBean.getSku());
            holder.unOutTV.setText(waitOutGoodsBean.getUnfinishedCount() + "");
            // The chosen count starts as initData set it (unfinished, at most the stock); ± edits keep it.
            holder.outNum.setText(waitOutGoodsBean.getXuanzeCount() + "");
            holder.stockNum.setText(waitOutGoodsBean.getGoodsCount() + "");
            holder.stockNumLL.setVisibility(View.VISIBLE);
            //复用的视图可能还带着上一项的监听
            holder.check.setOnCheckedChangeListener(null);
            // Without clearing the listener first, this setChecked would run the old listener and
            // write the flag into the previously shown bean.
            if (waitOutGoodsBean.isCheck()) {
                holder.check.setChecked(true);
            } else {
                holder.check.setChecked(false);
            }

            // Minus lowers the count by one but never below 0.
            holder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //出库数量为0时不能再减
                    if(waitOutGoodsBean.getXuanzeCount() != 0){
                        waitOutGoodsBean.setXuanzeCount(waitOutGoodsBean.getXuanzeCount()-1);
                        clickHolder.outNum.setText(waitOutGoodsBean.getXuanzeCount() + "");
                    }
                }
            });
            // Plus is capped by the unfinished count, not by the stock. For example, with stock 3
            // and unfinished 5, initData starts at 3, plus can reach 5, and submitting then opens
            // the short-stock dialog.
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不能超过未出库数量
                    if (waitOutGoodsBean.getXuanzeCount() < waitOutGoodsBean.getUnfinishedCount()) {
                        waitOutGoodsBean.setXuanzeCount(waitOutGoodsBean.getXuanzeCount() + 1);
                        clickHolder.outNum.setText(waitOutGoodsBean.getXuanzeCount() + "");
                    }
                }
            });

            // Writes the row's checked state into its bean, which both select-all and
            // onViewClicked read.
            holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        waitOutGoodsBean.setCheck(true);
                    } else {
                        waitOutGoodsBean.setCheck(false);
                    }
                }
            });

            return view;
        }





        /**
         * Holds a row's child views so recycled rows skip the findViewById calls; it is stored as
         * the row view's tag.
         */
        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV;
            public TextView churu;
            TextView unOutTV;
            public TextView outNum;
            ImageView jianIV, jiaIV;
            TextView stockNum;
            public LinearLayout stockNumLL;
            CheckBox check;

        }
    }
}
