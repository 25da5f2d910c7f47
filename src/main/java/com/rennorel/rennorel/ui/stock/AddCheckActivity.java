/*
 * A screen for creating a stock-check document. On start it asks the server for a new document
 * number. The user adds goods one at a time through ChoiceGoodsActivity, and each returned item
 * becomes a row with its stocked and counted quantities. The user can adjust the counted quantity
 * with minus and plus buttons or remove the row. The activity and its GoodsAdapter share the same
 * row list. Submitting attaches that list and the remark to addCheckBean, posts it, and closes the
 * screen on success.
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
import com.rennorel.rennorel.bean.AddCheckBean;
import com.rennorel.rennorel.bean.SkuChoiceListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AddCheckActivity extends BaseActivity {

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
    @Bind(R.id.add_check_et_danhao)
    EditText addCheckEtDanhao;
    @Bind(R.id.add_check_et_remark)
    EditText addCheckEtRemark;
    @Bind(R.id.add_check_rl_addgoods)
    RelativeLayout addCheckRlAddgoods;
    @Bind(R.id.add_check_lv_goods)
    NoScrollListView addCheckLvGoods;

    /**
     * The row list handed to both the adapter and addCheckBean. Changes made through either one
     * show up in the other.
     */
    private List<AddCheckBean.RowsBean> rowsBeanList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;
    /**
     * Collects the document number and warehouse id from initData, then the rows and remark at
     * submit time, before the bean is sent.
     */
    private AddCheckBean addCheckBean = new AddCheckBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_check);
        // Must run before the views are used, because the @Bind fields stay null until binding
        // fills them.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("盘点新增");
        initView();
        initData();
    }

    private void initView() {
        goodsAdapter = new GoodsAdapter(rowsBeanList);
        addCheckLvGoods.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // The document number arrives asynchronously. Until it does, or if the request fails,
        // addCheckBean has no docNo or warehouse id, and a submit in that window sends the bean
        // without them.
        RequestData.apiStockSequenceDocno("ITEM_PD", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    addCheckEtDanhao.setText(response);
                    addCheckBean.setDocNo(response);
                    addCheckBean.setWarehouseId("1");
                }
            }
        });
    }

    @OnClick({R.id.add_check_rl_addgoods, R.id.check_tv_add, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_check_rl_addgoods:
                Intent intent = new Intent(AddCheckActivity.this, ChoiceGoodsActivity.class);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.check_tv_add:
                // Sets the same list the adapter displays, so rows removed or adjusted on screen
                // are what gets sent.
                addCheckBean.setInventoryListGoodsFromDTOList(rowsBeanList);
                addCheckBean.setRemark(addCheckEtRemark.getText().toString());
                RequestData.apiStockInventorylistCreate(addCheckBean, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        if (status) {
                            ToastUtil.showShortTip("添加成功");
                            finish();
                        } else {
                            // A failed request with an empty message shows no tip. The screen
                            // stays open so the user can retry.
                            if (!response.isEmpty()) {
                                ToastUtil.showShortTip(response);
                            }
                        }
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other resultCode, such as the picker closing without a choice, are
        // ignored.
        if (resultCode == 2) {
            if (requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
                SkuChoiceListBean.RowsBean rowsBean = (SkuChoiceListBean.RowsBean) data.getSerializableExtra("goods");
                Log.e("shmshmshm", "rowsBean  = " + JSON.toJSONString(rowsBean));
                // Rejects a good that is already in the list. The early return leaves the list and
                // the adapter unchanged.
                for (int i = 0; i < rowsBeanList.size(); i++) {
                    if (rowsBeanList.get(i).getGoodsId() == rowsBean.getId()) {
                        ToastUtil.showShortTip("已添加过此商品");
                        return;
                    }
                }
                AddCheckBean.RowsBean rowsBean1 = new AddCheckBean.RowsBean();
                // Both counts start at the stocked quantity. For example, an inventoryQuantity of
                // 5 gives goodsCount "5" and realGoodsCount "5", and only the real count changes
                // afterwards.
                rowsBean1.setGoodsCount("" + rowsBean.getInventoryQuantity());
                rowsBean1.setGoodsId(rowsBean.getId());
                rowsBean1.setRealGoodsCount("" + rowsBean.getInventoryQuantity());
                rowsBean1.setUnitId("" + rowsBean.getUnitId());
                rowsBean1.setUnitSign("0");
                rowsBean1.setImageUrl(rowsBean.getImageUrl());
                rowsBean1.setSku(rowsBean.getSku());
                rowsBeanList.add(rowsBean1);
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows one row per entry of the shared list. Its minus, plus and remove controls change the
     * row beans directly instead of keeping a separate copy.
     */
    public class GoodsAdapter extends BaseAdapter {
        private List<AddCheckBean.RowsBean> rowsBeanList = new ArrayList<>();
        private LayoutInflater mInflater;

        public GoodsAdapter(List<AddCheckBean.RowsBean> dataList) {
            // Stores the caller's list reference, not a copy, so removals here also shrink the
            // activity's rowsBeanList.
            this.rowsBeanList = dataList;
            mInflater = LayoutInflater.from(AddCheckActivity.this);
        }

        @Override
        public int getCount() {
            return rowsBeanList.size();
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a new row only when there is no recycled view to reuse. A recycled row gets
            // its ViewHolder back from the tag, which skips the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_pandian_goods, null);
                holder.nameTV = (TextView) convertView.findViewById(R.id.goods_tv_name);
                holder.countTV = (TextView) convertView.findViewById(R.id.goods_tv_unout);
                holder.numTV = (TextView) convertView.findViewById(R.id.goods_iv_num);
                holder.jianIV = (ImageView) convertView.findViewById(R.id.goods_iv_jian);
                holder.jiaIV = (ImageView) convertView.findViewById(R.id.goods_iv_jia);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
                holder.yichuTV = (TextView) convertView.findViewById(R.id.goods_tv_yichu);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final AddCheckBean.RowsBean rowsBean = rowsBeanList.get(i);
            holder.nameTV.setText(rowsBean.getSku());
            holder.countTV.setText(rowsBean.getGoodsCount());
            holder.numTV.setText(rowsBean.getRealGoodsCount());
            // Listeners are set again on every getView call because recycled rows move between
            // positions. Each closure then captures the bean now shown in that row.
            holder.yichuTV.setOnClickListener(new View.OnClickListener() {//移除
                @Override
                public void onClick(View view) {
                    // Removes by object rather than by index, so the row's own bean is dropped
                    // even if positions have shifted since the row was bound.
                    rowsBeanList.remove(rowsBean);
                    GoodsAdapter.this.notifyDataSetChanged();
                }
            });
            // The image URL is the member's domain with the row's imageUrl appended. The image is
            // loaded with memory and disk caching off, and a fallback drawable is shown on error.
            Glide.with(AddCheckActivity.this)
                    .load(MemberUtil.member.qiniuDomain + rowsBean.getImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            // A final copy so the click listeners below can update this row's count text.
            final ViewHolder clickHolder = holder;
            holder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops at zero. A count of "1" becomes "0", and later taps leave it at "0".
                    if (Integer.valueOf(rowsBean.getRealGoodsCount()) != 0) {
                        rowsBean.setRealGoodsCount("" +(Integer.valueOf(rowsBean.getRealGoodsCount()) - 1) );
                        clickHolder.numTV.setText(rowsBean.getRealGoodsCount());
                    }
                }
            });
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds one to the counted quantity, for example "5" becomes "6". Only the
                    // count text is refreshed, not the whole list.
                    rowsBean.setRealGoodsCount("" + (Integer.valueOf(rowsBean.getRealGoodsCount()) + 1));
                    clickHolder.numTV.setText(rowsBean.getRealGoodsCount());
                }
            });
            return convertView;
        }

        /**
         * Holds the row's subviews, found once at inflation, so later getView calls skip repeated
         * lookups.
         */
        public class ViewHolder {
            TextView nameTV;
            TextView countTV;
            ImageView logoIV;
            TextView numTV;
            ImageView jianIV;
            ImageView jiaIV;
            public TextView yichuTV;
        }

    }
}
