/*
 * Lets the user pick one goods classification from a list loaded from the server and hands it back
 * to the caller as a result. onCreate binds views, hooks an inner adapter to the shared classList,
 * reads the goodsSearch flag and starts the request. The callback refills classList, putting a
 * leading "全部" entry with id 0 first in search mode. Checking a row's box stores its id in
 * classId, which getView uses to decide which row is ticked, then returns the bean with RESULT_OK
 * and finishes.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsClassificationBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassificationActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.class_ll_goods)
    ListView classLlGoods;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    private GoodsClassAdapter goodsClassAdapter;//分类适配器
    /**
     * Passed by reference to GoodsClassAdapter, so it is updated in place and never reassigned.
     */
    private List<GoodsClassificationBean> classList = new ArrayList<>();//分类列表
    /**
     * Starts at -1, so on first display a row is ticked only if its id equals -1.
     */
    private long classId = -1;//选中的id
    /**
     * Set from the goodsSearch extra; decides whether the "全部" entry is prepended and which
     * activity class the result intent names.
     */
    private boolean isSearch = false;//是否是搜索模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classification);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商品分类");
        goodsClassAdapter = new GoodsClassAdapter(classList);
        classLlGoods.setAdapter(goodsClassAdapter);
        goodsClassAdapter.notifyDataSetInvalidated();
        isSearch = getIntent().getBooleanExtra("goodsSearch", false);
        initData();
    }

    private void initData() {
        RequestData.apiStockPgcListall(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // On a false status nothing changes and no message is shown; the list stays as it
                // was.
                if (status) {
                    List<GoodsClassificationBean> goodsClassificationBeans = JSON.parseArray(response, GoodsClassificationBean.class);
                    // Cleared before adding so a second response would not duplicate rows.
                    classList.clear();
                    // Example: the server returns A (id 5) and B (id 7); in search mode the list
                    // becomes 全部 (0), A, B, otherwise just A, B.
                    if (isSearch) {
                        GoodsClassificationBean goodsClassificationBean = new GoodsClassificationBean();
                        goodsClassificationBean.setClassificationName("全部");
                        goodsClassificationBean.setId(0);
                        goodsClassificationBean.setPk("0");
                        classList.add(goodsClassificationBean);
                    }
                    classList.addAll(goodsClassificationBeans);
                    goodsClassAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    //返回
    @OnClick(R.id.back)
    public void onViewClicked() {
        // Finishing here sets no result, so the caller receives RESULT_CANCELED.
        finish();
    }

    /**
     * Reads rows from the list it is handed, which is the activity's classList, and uses the outer
     * classId and isSearch when binding and on a tick.
     */
    public class GoodsClassAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        /**
         * The empty list here is replaced by the constructor's argument before any use.
         */
        private List<GoodsClassificationBean> classList = new ArrayList<>();

        public GoodsClassAdapter(List<GoodsClassificationBean> classList) {
            this.mInflater = LayoutInflater.from(GoodsClassificationActivity.this);
            this.classList = classList;
        }

        @Override
        public int getCount() {
            return classList.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads classList directly, so row display does not rely on getItem or
            // getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position1, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A new row is inflated only when there is no recycled one; otherwise the holder
            // stored in the tag saves the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_goods_class, null);
                holder.classTV = (TextView) convertView.findViewById(R.id.goods_class_tv_name);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.goods_class_cb_check);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GoodsClassificationBean goodsClassificationBean = classList.get(position1);
            // The tick is recomputed from classId on every bind, because a recycled row may still
            // show another row's state.
            if (classId == goodsClassificationBean.getId()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.classTV.setText(goodsClassificationBean.getClassificationName());
            // A fresh listener is attached on each bind so it captures this row's bean.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a transition to checked acts; unchecking a box does nothing.
                    if (isChecked) {
                        classId = goodsClassificationBean.getId();
                        // Redraws the list so the previously ticked row shows unchecked and this
                        // one checked.
                        notifyDataSetChanged();
                        // Both branches put the bean under goodsClassificationBean with RESULT_OK
                        // and finish; they differ only in the activity class named in the intent.
                        if (isSearch) {
                            Intent intent = new Intent(GoodsClassificationActivity.this, StockGoodsListActivity.class);
                            intent.putExtra("goodsClassificationBean", goodsClassificationBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent(GoodsClassificationActivity.this, AddGoodsActivity.class);
                            intent.putExtra("goodsClassificationBean", goodsClassificationBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * Holds one row's views, stored as the row's tag for reuse.
         */
        public class ViewHolder {
            TextView classTV;//分类名称
            CheckBox checkBox;//复选按钮
        }
    }
}
