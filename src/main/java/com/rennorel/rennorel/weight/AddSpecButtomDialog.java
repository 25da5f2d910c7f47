/*
 * Bottom-sheet dialog for adding stock entries to one goods range: it lists each spec group passed
 * in, lets the user pick one item per group or create a new item on the server, and takes a price
 * and a cover photo. It then submits the assembled GoodsSpecCreateBean. creatse() must be called
 * first: it inflates the view, wires every listener to this instance's state, requests a product
 * number and returns a second AddSpecButtomDialog that only hosts the view. specCreateList is
 * shared by the save logic and the nested adapters, and a null item name in a row marks a group
 * still unchosen. The two save buttons differ only after success: one resets the form for another
 * entry, the other closes the dialog.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.GoodsSpecByPgcidBean;
import com.rennorel.rennorel.bean.GoodsSpecCreateBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;
import com.rennorel.rennorel.utils.PictureUtils;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddSpecButtomDialog extends Dialog {

    /**
     * Set only by the two-argument constructor; creatse, setSpecLogo and both adapters dereference
     * it, so the building instance must come from that constructor.
     */
    private AddGoodsActivity activity;
    private List<GoodsSpecByPgcidBean> goodsSpecByPgcidBeanList = new ArrayList<>();
    /**
     * The dialog returned by creatse that actually shows the view; cancel and the close-after-save
     * path dismiss this one rather than the building instance.
     */
    private AddSpecButtomDialog goodsButtomDialog;
    /**
     * Request body reused across saves; after a successful keep only the cover image is cleared,
     * so the range id and chosen spec items carry over to the next entry.
     */
    private GoodsSpecCreateBean goodsSpecCreateBean = new GoodsSpecCreateBean();
    private ImageView logoIV;
    private EditText priceET;
    /**
     * One row per spec group, seeded in creatse in the same order as goodsSpecByPgcidBeanList;
     * SpecRVAdapter writes selections into these rows.
     */
    private List<GoodsSpecCreateBean.RowsBean> specCreateList = new ArrayList<>();
    private long goodsId;
    private TextView specNoTV;
    /**
     * Last product number returned by getSpecNo; the request takes the number from specNoTV's
     * text, not from this field.
     */
    private String specNo;
    /**
     * Loading indicator shown while a create request is in flight; each callback dismisses it only
     * if it is still showing.
     */
    private LoadingGreenDialog dialog;
    private TextView keepTV;
    private TextView closeTV;

    /**
     * Used by creatse for the displayed dialog; it leaves activity null, so this instance cannot
     * run creatse or setSpecLogo itself.
     */
    public AddSpecButtomDialog(AddGoodsActivity activity, long goodsId, List<GoodsSpecByPgcidBean> goodsSpecByPgcidBeanList, int themeResId) {
        super(activity, themeResId);
        this.goodsSpecByPgcidBeanList = goodsSpecByPgcidBeanList;
        this.goodsId=goodsId;
    }

    /**
     * Constructor for the instance that builds the dialog; it keeps the activity needed for
     * inflation, image loading and the photo action.
     */
    public AddSpecButtomDialog(@NonNull AddGoodsActivity activity, long goodsId,List<GoodsSpecByPgcidBean> goodsSpecByPgcidBeanList) {
        super(activity);
        this.activity = activity;
        this.goodsSpecByPgcidBeanList = goodsSpecByPgcidBeanList;
        this.goodsId=goodsId;
    }

    /**
     * Loads PictureUtils.phoneFile into the logo with memory and disk caching off, so a file
     * rewritten at the same path still shows its new content. If loading fails, a fallback
     * drawable is shown instead. It also records the file as the cover image that both save checks
     * require to be non-null.
     */
    public void setSpecLogo() {
        Glide.with(activity)
                .load(PictureUtils.phoneFile)
                .error(activity.getResources().getDrawable(R.drawable.goodsone))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(logoIV);
        goodsSpecCreateBean.setCoverImage(PictureUtils.phoneFile);
    }

    /**
     * Builds the content view and returns a new themed dialog showing it; the caller is the one
     * that shows it. goodsButtomDialog is assigned only near the end, but it is read only in click
     * and callback code that runs after this method returns.
     */
    public AddSpecButtomDialog creatse() {
        dialog= new LoadingGreenDialog.Builder(activity).create();

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_spec_buttom, null);
        ListView specLV = view.findViewById(R.id.dialog_spec_lv_spec);
        logoIV = view.findViewById(R.id.spec_iv_logo);
        priceET = view.findViewById(R.id.spec_et_price);
        specNoTV = view.findViewById(R.id.spec_tv_specno);
        keepTV = view.findViewById(R.id.spec_tv_keep);
        closeTV = view.findViewById(R.id.spec_tv_close);
        ImageView cancelIV = view.findViewById(R.id.spec_iv_cancel);

        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goodsButtomDialog.dismiss();
            }
        });

        // The range id goes into the bean once; creating a new spec item later reads it back from
        // the bean.
        goodsSpecCreateBean.setGoodsRangeId(goodsId);

        // Seeds one unchosen row per spec group; for example, groups [color, size] give two rows
        // with null item names, which block saving until both are picked.
        for (int i = 0; i < goodsSpecByPgcidBeanList.size(); i++) {
            GoodsSpecCreateBean.RowsBean rowsBean = new GoodsSpecCreateBean.RowsBean();
            rowsBean.setSpecId(goodsSpecByPgcidBeanList.get(i).getSpecId());
            rowsBean.setSpecName(goodsSpecByPgcidBeanList.get(i).getSpecName());
            specCreateList.add(rowsBean);
        }

        goodsSpecCreateBean.setChoiceSpecList(specCreateList);

        SpecAdapter specAdapter = new SpecAdapter(goodsSpecByPgcidBeanList);

        specLV.setAdapter(specAdapter);

        logoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts photo capture in the activity; the logo and cover image change only when
                // setSpecLogo is called afterwards.
                activity.takePhone();
            }
        });

        keepTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save and keep the dialog open. Checks run in order: price non-empty, then every
                // spec group chosen, then a cover image. The first check that fails shows a tip
                // and returns before any request is sent.
                goodsSpecCreateBean.setPrice(priceET.getText().toString());
                goodsSpecCreateBean.setGoodsProductNo(specNoTV.getText().toString());
                if (!goodsSpecCreateBean.getPrice().isEmpty()) {
                    // A single group whose item name is still null blocks the whole request.
                    for (int i = 0; i < goodsSpecCreateBean.getChoiceSpecList().size(); i++) {
                        if (goodsSpecCreateBean.getChoiceSpecList().get(i).getSpecItemName() == null) {
                            ToastUtil.showShortTip("请选择规格");
                            return;
                        }
                    }
                    if (goodsSpecCreateBean.getCoverImage() == null) {
                        ToastUtil.showShortTip("请添加图片");
                        return;
                    }
                    Log.e("shmshmshm", "goodsSpecCreateBean = " + JSON.toJSONString(goodsSpecCreateBean));
                    dialog.show();
                    RequestData.apiStockGoodsInfoCreate(goodsSpecCreateBean, new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse baseResponse) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            // Code 0 means success: the photo file is deleted, a fresh product
                            // number is fetched, and price and image are reset. The chosen spec
                            // items are kept so the next entry can reuse them.
                            if (baseResponse.code == 0) {
                                if (PictureUtils.phoneFile != null && PictureUtils.phoneFile.exists()) {
                                    PictureUtils.phoneFile.delete();
                                }
                                ToastUtil.showShortTip("创建成功");
                                getSpecNo();
                                priceET.setText("");
                                logoIV.setImageResource(R.drawable.tianjia_tupian);
                                goodsSpecCreateBean.setCoverImage(null);
                            }
                            // The server message is shown on every response, so after success it
                            // follows the success tip.
                            ToastUtil.showShortTip(baseResponse.message);
                        }

                        @Override
                        public void onFailure(String arg1) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtil.showShortTip(arg1);
                            Log.e("shmshmshm", "arg1 = " + arg1);
                        }
                    });
                } else {
                    ToastUtil.showShortTip("请输入价格");
                }
            }
        });

        closeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same checks and request as the keep button, but on success the displayed dialog
                // closes instead of the form being reset; otherwise only the server message is
                // shown.
                goodsSpecCreateBean.setPrice(priceET.getText().toString());
                goodsSpecCreateBean.setGoodsProductNo(specNoTV.getText().toString());
                if (!goodsSpecCreateBean.getPrice().isEmpty()) {
                    for (int i = 0; i < goodsSpecCreateBean.getChoiceSpecList().size(); i++) {
                        if (goodsSpecCreateBean.getChoiceSpecList().get(i).getSpecItemName() == null) {
                            ToastUtil.showShortTip("请选择规格");
                            return;
                        }
                    }
                    if (goodsSpecCreateBean.getCoverImage() == null) {
                        ToastUtil.showShortTip("请添加图片");
                        return;
                    }
                    Log.e("shmshmshm", "goodsSpecCreateBean = " + JSON.toJSONString(goodsSpecCreateBean));
                    dialog.show();
                    RequestData.apiStockGoodsInfoCreate(goodsSpecCreateBean, new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse baseResponse) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (baseResponse.code == 0) {
                                if (PictureUtils.phoneFile != null && PictureUtils.phoneFile.exists()) {
                                    PictureUtils.phoneFile.delete();
                                }
                                ToastUtil.showShortTip("创建成功");
                                goodsButtomDialog.dismiss();
                            } else {
                                ToastUtil.showShortTip(baseResponse.message);
                            }
                            Log.e("shmshmshm", "baseResponse = " + JSON.toJSONString(baseResponse));
                        }

                        @Override
                        public void onFailure(String arg1) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtil.showShortTip(arg1);
                            Log.e("shmshmshm", "arg1 = " + arg1);
                        }
                    });
                } else {
                    ToastUtil.showShortTip("请输入价格");
                }
            }
        });

        // Fetches the first product number; the reply fills specNoTV asynchronously, and saving
        // reads the product number from that view.
        getSpecNo();

        // Themed dialog pinned to the bottom of the window at full width and content height, which
        // gives the bottom-sheet look.
        goodsButtomDialog = new AddSpecButtomDialog(activity,goodsId, goodsSpecByPgcidBeanList, R.style.ButtomDialog);
        goodsButtomDialog.setContentView(view);
        Window dialogWindow = goodsButtomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        return goodsButtomDialog;
    }

    /**
     * Requests the next product number for goodsId, sent as a decimal string. Only a reply with
     * status true updates specNo and the label; otherwise the previous text stays.
     */
    private void getSpecNo() {
        RequestData.apiStockGoodsInfoDocumentnoGoodsrangeid(goodsId + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status){
                    specNo = response;
                    specNoTV.setText(specNo);
                }
            }
        });
    }

    /**
     * List adapter with one row per spec group; each row holds a four-column grid of that group's
     * items followed by an add cell.
     */
    public class SpecAdapter extends BaseAdapter {
        private LayoutInflater mInflater = LayoutInflater.from(activity);
        private List<GoodsSpecByPgcidBean> goodsSpecByPgcidBeanList = new ArrayList<>();

        public SpecAdapter(List<GoodsSpecByPgcidBean> goodsSpecByPgcidBeanList) {
            this.goodsSpecByPgcidBeanList = goodsSpecByPgcidBeanList;
        }

        @Override
        public int getCount() {
            return goodsSpecByPgcidBeanList.size();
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Inflation and decoration happen only for a new row; a recycled row keeps its
            // RecyclerView and gets a fresh adapter and layout manager below.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_goods_spec, null);
                holder.specRV = view.findViewById(R.id.item_rv_spec);
                holder.nameTV = view.findViewById(R.id.spec_tv_name);
                // Added once per RecyclerView so that recycled rows do not stack spacing
                holder.specRV.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Each cell gets 20px of left and bottom spacing. Cells at positions 0, 4,
                        // 8… start a grid row and lose the left gap; for example, position 5 keeps
                        // 20 while position 8 gets 0.
                        outRect.left = 20;
                        outRect.bottom = 20;
                        if (parent.getChildLayoutPosition(view) % 4 == 0) {
                            outRect.left = 0;
                        }
                    }
                });
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final GoodsSpecByPgcidBean goodsSpecByPgcidBean = goodsSpecByPgcidBeanList.get(i);

            holder.nameTV.setText(goodsSpecByPgcidBean.getSpecName());

            // A new item adapter on every bind, so the checked item is rebuilt from specCreateList
            // each time rather than kept in the recycled view.
            SpecRVAdapter specRVAdapter = new SpecRVAdapter(activity, goodsSpecByPgcidBean.getSpecId(), goodsSpecByPgcidBeanList.get(i).getSpecItems());

            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            // Every cell spans one of the four columns, the add cell included.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            holder.specRV.setLayoutManager(gridLayoutManager);
            holder.specRV.setAdapter(specRVAdapter);

            specRVAdapter.notifyDataSetChanged();

            return view;
        }

        /**
         * Grid adapter for one spec group: it shows dataList's items and then one add cell. It
         * tracks the checked item id and writes choices into the matching specCreateList row.
         */
        public class SpecRVAdapter extends RecyclerView.Adapter<SpecRVAdapter.ViewHolder> {
            private Context mContext;
            private List<GoodsSpecByPgcidBean.SpecItemsBean> dataList = new ArrayList<>();
            private int specId = 0;
            /**
             * Item id drawn as selected; 0 until an item is picked or restored from
             * specCreateList.
             */
            private long checkId = 0;

            public SpecRVAdapter(Context context, int specId, List<GoodsSpecByPgcidBean.SpecItemsBean> dataList) {
                this.mContext = context;
                this.dataList = dataList;
                this.specId = specId;
                // Restores the selection so a rebound row shows the item chosen earlier; only rows
                // that already have an item name count as chosen.
                for (GoodsSpecCreateBean.RowsBean rowsBean : specCreateList) {
                    if (specId == rowsBean.getSpecId() && rowsBean.getSpecItemName() != null) {
                        checkId = rowsBean.getSpecItemId();
                    }
                }
            }

            @NonNull
            @Override
            public SpecRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spec, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull final SpecRVAdapter.ViewHolder viewHolder, final int i) {

                // Positions 0 to size-1 are items and position size is the add cell; for example,
                // with 3 items, positions 0-2 are items and 3 shows "+".
                if (i != dataList.size()) {

                    final GoodsSpecByPgcidBean.SpecItemsBean specItemsBean = dataList.get(i);

                    // Only the item matching checkId gets the green background and white text; all
                    // others get the white background and grey text.
                    if (checkId == specItemsBean.getItemId()) {
                        viewHolder.specLL.setBackgroundResource(R.drawable.shape_btn_green_white_circle);
                        viewHolder.specTV.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        viewHolder.specLL.setBackgroundResource(R.drawable.shape_btn_white_circle);
                        viewHolder.specTV.setTextColor(Color.parseColor("#8e8e8e"));
                    }

                    viewHolder.specTV.setText(dataList.get(i).getItemName());

                    viewHolder.specTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Records this item's id and name in the row for this group, replacing
                            // any earlier pick. The full redraw then leaves only one item in the
                            // group highlighted.
                            checkId = specItemsBean.getItemId();

                            for (int j = 0; j < specCreateList.size(); j++) {
                                if (specId == specCreateList.get(j).getSpecId()) {
                                    specCreateList.get(j).setSpecItemId(specItemsBean.getItemId());
                                    specCreateList.get(j).setSpecItemName(specItemsBean.getItemName());
                                }
                            }

                            notifyDataSetChanged();
                        }
                    });

                } else {
                    viewHolder.specLL.setBackgroundResource(R.drawable.shape_btn_white_circle);
                    viewHolder.specTV.setTextColor(Color.parseColor("#8e8e8e"));
                    viewHolder.specTV.setText("+");

                    // Opens an input dialog, and a non-empty entry is sent to create a spec item
                    // for this group and range. On status true, the response body is parsed as the
                    // new item's id and the item is appended locally. The add cell then moves one
                    // position down.
                    viewHolder.specTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            final EditAlertDialog editAlertDialog = new EditAlertDialog(activity).builder();
                            editAlertDialog.setTitle("添加").setEditHint("请输入参数")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (!editAlertDialog.getEdit().isEmpty()) {

                                                RequestData.apiStockGoodsInfoCreatespecitem("" + specId,
                                                        editAlertDialog.getEdit(),
                                                        "" + goodsSpecCreateBean.getGoodsRangeId(),
                                                        new NetWorkCallBack() {
                                                            @Override
                                                            public void onResponse(int code, boolean status, String response) {
                                                                Log.e("shmshmshm", "response = " + response);
                                                                if (status) {
                                                                    GoodsSpecByPgcidBean.SpecItemsBean specItemsBean = new GoodsSpecByPgcidBean.SpecItemsBean();
                                                                    specItemsBean.setItemId(Long.valueOf(response));
                                                                    specItemsBean.setItemName(editAlertDialog.getEdit());
                                                                    // The new item is only listed, not selected; the
                                                                    // user still has to tap it to choose it.
                                                                    dataList.add(specItemsBean);
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    ToastUtil.showShortTip(response);
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                // One more than the item count for the add cell, so an empty group still shows
                // "+".
                return dataList.size() + 1;
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                private final TextView specTV;
                private final LinearLayout specLL;

                public ViewHolder(View view) {
                    super(view);

                    specTV = view.findViewById(R.id.item_spec_tv_spec);
                    specLL = view.findViewById(R.id.spec_ll_bg);
                }
            }
        }

        /**
         * Row views cached in the row's tag so recycled rows skip the findViewById lookups.
         */
        class ViewHolder {
            RecyclerView specRV;
            TextView nameTV;
        }
    }
}
