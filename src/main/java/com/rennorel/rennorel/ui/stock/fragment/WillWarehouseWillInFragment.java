/*
 * Shows the goods still waiting to be put into a warehouse for one document, lets the user tick
 * rows and adjust each row's quantity, and submits the ticked rows as one stock-in request.
 * onCreateView reads the document id and type from the hosting activity and stamps them on a
 * request bean, and onResume reloads the list from the server each time. The fragment and its
 * adapter share one list of beans: the row widgets and the select-all box write each bean's check
 * flag and count, and the submit handler reads them. After a successful submit the hosting
 * activity is closed.
 */
package com.rennorel.rennorel.ui.stock.fragment;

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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StockWarehouseOutCreateBean;
import com.rennorel.rennorel.bean.WaitOutGoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.stock.WillWarehouseInDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WillWarehouseWillInFragment extends Fragment {


    @Bind(R.id.wait_out_goods_lv)
    ListView waitOutGoodsLv;
    @Bind(R.id.check_cb_all)
    CheckBox checkCbAll;
    @Bind(R.id.outbound_tv_out)
    TextView outboundTvOut;

    /**
     * Document id and IO type from the hosting activity, sent both in the list query and in the
     * create request.
     */
    private long id;
    private int type;
    /**
     * Shared with GoodsAdatper by reference, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<WaitOutGoodsBean> dataList = new ArrayList<>();
    private GoodsAdatper goodsAdatper;
    /**
     * Reused for every submit: its document fields are set once in onCreateView and its rows are
     * replaced on each click.
     */
    private StockWarehouseOutCreateBean stockWarehouseOutCreateBean = new StockWarehouseOutCreateBean();
    private List<StockWarehouseOutCreateBean.RowsBean> reqList = new ArrayList<>();

    public WillWarehouseWillInFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_will_warehouse_will_in, container, false);
        ButterKnife.bind(this, v);
        // The host must be WillWarehouseInDetailActivity; any other activity makes this cast
        // throw.
        WillWarehouseInDetailActivity willWarehouseInDetailActivity = (WillWarehouseInDetailActivity) getActivity();
        id = willWarehouseInDetailActivity.getId();
        type = willWarehouseInDetailActivity.getType();
        // The request carries id and type as strings, hence the concatenation with an empty
        // string.
        stockWarehouseOutCreateBean.setRefDocRecId("" + id);
        stockWarehouseOutCreateBean.setWareHouseIOType("" + type);
        // initView must run here, before onResume, because initData uses the adapter it creates.
        initView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the screen shows current counts. Unchecking the box
        // afterwards resets it; the list was just cleared, so its listener has no rows to change.
        initData();
        checkCbAll.setChecked(false);
    }

    private void initView() {
        goodsAdatper = new GoodsAdatper(dataList);
        waitOutGoodsLv.setAdapter(goodsAdatper);
        goodsAdatper.notifyDataSetChanged();
        // Select-all writes the flag on every bean and redraws; ticking single rows never updates
        // this box.
        checkCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(true);
                    }
                    goodsAdatper.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setCheck(false);
                    }
                    goodsAdatper.notifyDataSetChanged();
                }
            }
        });

    }


    public void initData() {
        // Clearing and redrawing first empties the screen at once; the new rows are added later in
        // the callback.
        dataList.clear();
        goodsAdatper.notifyDataSetChanged();
        RequestData.apiStockWarehouseinListunwarehouseingoods("" + type, "" + id, new NetWorkCallBack() {
            @Override
            public void onResponse(int retCode, boolean isOK, String jo) {
                Log.e("shmshmshm", "response = " + jo);
                // On failure the list stays empty; on success the body is parsed as a JSON array
                // of WaitOutGoodsBean and appended.
                if (isOK) {
                    List<WaitOutGoodsBean> jsonArray = JSON.parseArray(jo, WaitOutGoodsBean.class);
                    dataList.addAll(jsonArray);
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


    /**
     * Adapter over the fragment's list; each row edits its own bean directly, so ticks and counts
     * survive scrolling and are read back by onViewClicked.
     */
    public class GoodsAdatper extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<WaitOutGoodsBean> dataList = new ArrayList<>();

        public GoodsAdatper(List<WaitOutGoodsBean> dataList) {
            // getContext() is the enclosing fragment's context, so the adapter has to be built
            // while the fragment is attached, as initView does.
            this.mInflater = LayoutInflater.from(getContext());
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
            final WaitOutGoodsBean waitOutGoodsBean = dataList.get(i);
            ViewHolder itemHolder;
            // Inflate and look up views only for a new row; a recycled row reuses the holder
            // stored in its tag.
            if (view == null) {
                itemHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_wait_out_good, null);
                itemHolder.check = (CheckBox) view.findViewById(R.id.item_out_cb_good);
                itemHolder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                itemHolder.jianIV = (ImageView) view.findViewById(R.id.item_iv_num_jian);
                itemHolder.jiaIV = (ImageView) view.findViewById(R.id.item_iv_num_jia);
                itemHolder.nameTV = (TextView) view.findViewById(R.id.goods_tv_name);
                itemHolder.unOutTV = (TextView) view.findViewById(R.id.goods_tv_unout);
                itemHolder.addNum = (TextView) view.findViewById(R.id.item_tv_num);
                itemHolder.numTV = (TextView) view.findViewById(R.id.goods_tv_name);
                itemHolder.stockNum = (TextView) view.findViewById(R.id.goods_tv_stock);
                view.setTag(itemHolder);
            } else {
                itemHolder = (ViewHolder) view.getTag();
            }
            // URL is the member's qiniuDomain prefix plus the bean's cover path; the goodsone
            // drawable shows while loading and on error.
            Glide.with(getContext())
                    .load(MemberUtil.member.qiniuDomain + waitOutGoodsBean.getCoverImageUrl())
                    .error(R.drawable.goodsone)
                    .placeholder(R.drawable.goodsone).into(itemHolder.logoIV);
            // Detach the recycled row's listener so it doesn't write into the previous item
            itemHolder.check.setOnCheckedChangeListener(null);
            if (dataList.get(i).isCheck()) {
                itemHolder.check.setChecked(true);
            } else {
                itemHolder.check.setChecked(false);
            }
            itemHolder.nameTV.setText(waitOutGoodsBean.getSku());
            itemHolder.unOutTV.setText("" + waitOutGoodsBean.getUnfinishedCount());
            itemHolder.stockNum.setText("" + waitOutGoodsBean.getGoodsCount());
            // A row's count starts at its unfinished count; later ± edits stay when rows are redrawn.
            if (waitOutGoodsBean.getOutGoodsCount() == 0) {
                // For example, unfinished 4 with count 0 becomes 4 here.
                waitOutGoodsBean.setOutGoodsCount(waitOutGoodsBean.getUnfinishedCount());
            }
            itemHolder.addNum.setText("" + waitOutGoodsBean.getOutGoodsCount());
            // Final copy so the click listeners below can update this row's count text.
            final ViewHolder holder = itemHolder;
            itemHolder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Minus does nothing at 1: a count of 2 becomes 1, then further taps are
                    // ignored.
                    if (waitOutGoodsBean.getOutGoodsCount() == 1) {

                    } else {
                        waitOutGoodsBean.setOutGoodsCount(waitOutGoodsBean.getOutGoodsCount() - 1);
                        holder.addNum.setText("" + waitOutGoodsBean.getOutGoodsCount());
                    }
                }
            });
            itemHolder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plus stops when the count reaches the unfinished count: with unfinished 5, a
                    // count of 4 becomes 5, then further taps are ignored.
                    if (waitOutGoodsBean.getUnfinishedCount() == waitOutGoodsBean.getOutGoodsCount()) {

                    } else {
                        waitOutGoodsBean.setOutGoodsCount(waitOutGoodsBean.getOutGoodsCount() + 1);
                        holder.addNum.setText("" + waitOutGoodsBean.getOutGoodsCount());
                    }

                }
            });
            // Writes the tick back to this row's bean; it is attached after setChecked above so
            // that call does not fire it.
            itemHolder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                            @Override
                                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                                if (b) {
                                                                    waitOutGoodsBean.setCheck(true);
                                                                } else {
                                                                    waitOutGoodsBean.setCheck(false);
                                                                }
                                                            }
                                                        }

            );
            return view;
        }

        /**
         * Caches the row's child views so getView skips findViewById for recycled rows.
         */
        public class ViewHolder {
            CheckBox check;
            ImageView logoIV;
            TextView nameTV;
            TextView unOutTV;
            TextView stockNum;
            ImageView jianIV;
            TextView addNum;
            ImageView jiaIV;
            TextView numTV;

        }

    }

    /**
     * Turns every checked bean into a request row and submits them all at once; if nothing is
     * checked it only shows a toast asking the user to pick goods.
     */
    @OnClick(R.id.outbound_tv_out)
    public void onViewClicked() {
        reqList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                StockWarehouseOutCreateBean.RowsBean rowsBean = new StockWarehouseOutCreateBean.RowsBean();
                rowsBean.setGoodsId("" + dataList.get(i).getGoodsInfoId());
                // The quantity sent is the row's count as adjusted by the minus and plus buttons.
                rowsBean.setGoodsCount(dataList.get(i).getOutGoodsCount());
                rowsBean.setUnitId("" + dataList.get(i).getUnitId());
                rowsBean.setUnitSign("0");
                reqList.add(rowsBean);
            }
        }
        if (reqList.size() == 0) {
            ToastUtil.showShortTip("请选择入库商品");
        } else {
            // The request bean keeps this reqList reference, which the next click clears and
            // refills.
            stockWarehouseOutCreateBean.setWareHouseIOFormGoodsDTOS(reqList);
            Log.e("shmshmshm", "stockWarehouseOutCreateBean = " + JSON.toJSONString(stockWarehouseOutCreateBean));
            RequestData.apiStockwarehouseinCreate(stockWarehouseOutCreateBean, new NetWorkCallBack() {
                @Override
                public void onResponse(int retCode, boolean isOK, String jo) {
                    Log.e("shmshmshm", "response = " + jo);
                    // On success a toast confirms and the host activity closes, guarded because
                    // the fragment may be detached when the callback runs; on failure the raw
                    // response text is shown.
                    if (isOK) {
                        ToastUtil.showShortTip("入库成功");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        ToastUtil.showShortTip(jo);
                    }
                }
            });
        }
    }

}
