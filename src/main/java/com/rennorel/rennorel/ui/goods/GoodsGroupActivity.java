/*
 * Lists the goods classification groups fetched from the server and lets the user either pick one
 * to hand back to the calling screen or, in edit mode, create, rename and delete groups. initData
 * fetches the groups and replaces the contents of goodsGroupList, which the activity and its
 * adapter share, then redraws. Every successful create, rename or delete calls initData again. The
 * activity and the adapter also share isEdit, which switches between picking and editing, and
 * groupId, which holds the checked group's id, with 0 meaning none is checked.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Intent;
import android.os.Bundle;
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
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsGroupBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.EditAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsGroupActivity extends BaseActivity {

    @Bind(R.id.group_ll_goods)
    ListView groupLlGoods;
    @Bind(R.id.group_ll_edit)
    LinearLayout groupLlEdit;
    @Bind(R.id.group_ll_add)
    LinearLayout groupLlAdd;
    @Bind(R.id.group_ll_delete)
    LinearLayout groupLlDelete;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.group_tv_edit)
    TextView groupTvEdit;

    /**
     * When false, checking a row picks that group and closes the screen. When true, the delete
     * button and each row's pencil icon are shown.
     */
    private boolean isEdit = false;
    /**
     * The adapter keeps a reference to this same list, so refilling it in place is enough for the
     * ListView to show new data after notifyDataSetChanged.
     */
    private List<GoodsGroupBean> goodsGroupList = new ArrayList<>();

    private GoodsGroupAdapter goodsGroupAdapter;
    /**
     * A row's checkbox is checked only when the row's id equals this value, so at most one row
     * appears checked. The delete action reads it.
     */
    private long groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_group);
        ButterKnife.bind(this);

        goodsGroupAdapter = new GoodsGroupAdapter(goodsGroupList);
        groupLlGoods.setAdapter(goodsGroupAdapter);

        goodsGroupAdapter.notifyDataSetInvalidated();

        // Called after the adapter exists because the response callback refreshes it.
        initData();
    }

    private void initData() {
        // A failed load leaves the current list unchanged and shows nothing to the user.
        RequestData.apiStockGoodsClassificationListall(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (isSuccess){
                    // The response body is parsed as a JSON array of group beans.
                    List<GoodsGroupBean> goodsGroupBeans = JSON.parseArray(response, GoodsGroupBean.class);
                    // The list is cleared first so a reload replaces the old entries. For example,
                    // 3 groups plus one newly created one show as 4 rows, not 7.
                    goodsGroupList.clear();
                    goodsGroupList.addAll(goodsGroupBeans);
                    goodsGroupAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.group_ll_edit, R.id.group_ll_add, R.id.group_ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.group_ll_edit:
                // This toggles edit mode. The add and delete buttons swap visibility, the label
                // switches between its two texts, and notifyDataSetChanged redraws the rows so the
                // pencil icons appear or disappear.
                if (isEdit) {
                    isEdit = false;
                    goodsGroupAdapter.notifyDataSetChanged();
                    groupLlDelete.setVisibility(View.GONE);
                    groupLlAdd.setVisibility(View.VISIBLE);
                    groupTvEdit.setText("编辑");
                }else {
                    isEdit = true;
                    goodsGroupAdapter.notifyDataSetChanged();
                    groupLlDelete.setVisibility(View.VISIBLE);
                    groupLlAdd.setVisibility(View.GONE);
                    groupTvEdit.setText("完成");
                }
                break;
            case R.id.group_ll_add:
                final EditAlertDialog editAlertDialog = new EditAlertDialog(GoodsGroupActivity.this).builder();
                editAlertDialog.setTitle("新建分组").setEditHint("请输入分组名称")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty name sends no request.
                                if (!editAlertDialog.getEdit().isEmpty()){
                                    RequestData.apiStockGoodsClassificationCreate(editAlertDialog.getEdit(), new NetWorkCallBack() {
                                        @Override
                                        public void onResponse(int code, boolean isSuccess, String response) {
                                            Log.e("shmshmshm", "response = " + response);
                                            if (isSuccess){
                                                // A successful create reloads the list so the new
                                                // group appears.
                                                initData();
                                            }else{
                                                // On failure the raw response text is shown as the
                                                // toast.
                                                ToastUtil.showShortTip(response);
                                            }
                                        }
                                    });
                                }
                            }}).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.group_ll_delete:
                AlertDialog alertDialog = new AlertDialog(GoodsGroupActivity.this).builder();
                alertDialog.setMsg("确认删除选中分组吗?").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0 means no row is checked, so the user is prompted to select a group
                        // instead of a request being sent.
                        if (groupId != 0){
                            RequestData.apiStockGoodsClassificationDelete(groupId + "", new NetWorkCallBack() {
                                @Override
                                public void onResponse(int code, boolean isSuccess, String response) {
                                    if (isSuccess){
                                        // The deleted id is cleared before the reload because that
                                        // group will no longer be in the list.
                                        groupId = 0;
                                        initData();
                                    }else {
                                        ToastUtil.showShortTip(response);
                                    }
                                }
                            });
                        } else {
                            ToastUtil.showShortTip("请选择分组");
                        }
                    }
                })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                break;
        }
    }

    /**
     * Rows read the activity's isEdit and groupId, and their checkbox listeners write groupId.
     */
    public class GoodsGroupAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<GoodsGroupBean> goodsGroupList = new ArrayList<>();
        public GoodsGroupAdapter(List<GoodsGroupBean> goodsGroupList){
            mInflater=LayoutInflater.from(GoodsGroupActivity.this);
            // This keeps a reference to the caller's list rather than a copy, replacing the empty
            // list from the field initializer.
            this.goodsGroupList = goodsGroupList;
        }

        @Override
        public int getCount() {
            return goodsGroupList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            //第一次加载时才新建对象
            if (convertView == null) {
                holder = new ViewHolder();

                // Inflates each row layout without a parent view.
                convertView = mInflater.inflate(R.layout.item_goods_group,null);
                holder.editIV = (ImageView) convertView.findViewById(R.id.goods_group_iv_edit);
                holder.nameTV = (TextView) convertView.findViewById(R.id.goods_group_tv_name);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.goods_group_cb);

                //载入视图时，把对象的引用返回控件
                convertView.setTag(holder);
            }
            //当settag以后，就通过gettag恢复控件
            else
            {
                holder = (ViewHolder)convertView.getTag();
            }

            final GoodsGroupBean goodsGroupBean = goodsGroupList.get(position);
            holder.nameTV.setText(goodsGroupBean.getClassificationName());

            //先移除旧监听，避免复用视图时 setChecked 触发上一项的回调
            holder.checkBox.setOnCheckedChangeListener(null);
            // The checked state comes only from groupId. For example, with groupId 5 and rows with
            // ids 3, 5 and 7, only the middle row is checked.
            if (groupId == goodsGroupBean.getId()) {
                holder.checkBox.setChecked(true);
            }else {
                holder.checkBox.setChecked(false);
            }

            // The pencil icon for renaming is only visible in edit mode.
            if (isEdit){
                holder.editIV.setVisibility(View.VISIBLE);
            }else {
                holder.editIV.setVisibility(View.GONE);
            }

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Edit mode keeps a single selection. If row 3 is checked and the user checks
                    // row 7, groupId becomes 7, and the redraw unchecks row 3 without its listener
                    // resetting groupId to 0. Unchecking the selected row sets groupId to 0.
                    if (isEdit){
                        if (isChecked) {
                            groupId = goodsGroupBean.getId();
                            notifyDataSetChanged();
                        }else{
                            groupId = 0;
                            notifyDataSetChanged();
                        }
                    }else{
                        // In picking mode, checking a row returns its bean under the extra key
                        // "goodsGroupBean" with RESULT_OK and closes the screen. Unchecking does
                        // nothing here.
                        if (isChecked) {
                            groupId = goodsGroupBean.getId();
                            notifyDataSetChanged();
                            Intent intent = new Intent(GoodsGroupActivity.this, AddGoodsActivity.class);
                            intent.putExtra("goodsGroupBean", goodsGroupBean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // The pencil opens a rename dialog for this row's group.
            holder.editIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final EditAlertDialog editAlertDialog = new EditAlertDialog(GoodsGroupActivity.this).builder();
                    editAlertDialog.setTitle("修改分组").setEditHint("请输入分组名称")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!editAlertDialog.getEdit().isEmpty()){
                                        // The new name and the row's id, as a string, are sent. A
                                        // successful rename reloads the list.
                                        RequestData.apiStockGoodsClassificationUpdate(editAlertDialog.getEdit(), "" + goodsGroupBean.getId(), new NetWorkCallBack() {
                                            @Override
                                            public void onResponse(int code, boolean isSuccess, String response) {
                                                Log.e("shmshmshm", "response = " + response);
                                                if (isSuccess) {
                                                    initData();
                                                } else {
                                                    ToastUtil.showShortTip(response);
                                                }
                                            }
                                        });
                                    }
                                }}).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            });

            return convertView;
        }

        /**
         * Caches a row's three child views in the row's tag so findViewById runs only when the row
         * is first inflated.
         */
        public class ViewHolder
        {
            ImageView editIV;
            TextView nameTV;
            CheckBox checkBox;
        }
    }

}
