/*
 * Shows goods categories as a selectable RecyclerView list. The row at selectPosition is painted
 * with a teal background and white text, and every other row with a light grey background and dark
 * text. A row whose classify name equals the fixed quick-order label also shows an extra icon.
 * Clicks are not acted on here; they are passed to the OnItemClickListener, which is expected to
 * call setCheckPosition so the highlight moves.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreDetailBean;

import java.util.List;

public class RecycleGoodsCategoryListAdapter extends RecyclerView.Adapter<RecycleGoodsCategoryListAdapter.ViewHolder> {
    private List<StoreDetailBean.GoodsClassificationsListBean> dataList;
    public Context mContext;
    /**
     * selectPosition starts at 0, so the first category is highlighted until setCheckPosition is
     * called.
     */
    private int selectPosition;
    public RecycleGoodsCategoryListAdapter(List<StoreDetailBean.GoodsClassificationsListBean> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }
    /**
     * Replaces the list reference and redraws every row. selectPosition is kept, so the same index
     * stays highlighted in the new list.
     */
    public void changeData(List<StoreDetailBean.GoodsClassificationsListBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_category_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both branches set both colours, so a recycled holder never keeps the highlight from
        // another position.
        if(position==selectPosition){
            holder.root.setBackgroundColor(Color.parseColor("#1BC5BB"));
            holder.goodsCategoryName.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.root.setBackgroundColor(Color.parseColor("#f6f6f6"));
            holder.goodsCategoryName.setTextColor(Color.parseColor("#4D4D4D"));
        }

        // The quick-order icon is turned on or off on every bind for the same reason.
        if(dataList.get(position).getClassifyName().equals("快捷下单")){
            holder.kuaijiexiadan.setVisibility(View.VISIBLE);
        }else{
            holder.kuaijiexiadan.setVisibility(View.GONE);
        }
        holder.goodsCategoryName.setText(dataList.get(position).getClassifyName());
        holder.root.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(mOnItemClickListener != null) {
                    // Reports the position this holder was bound at. With no listener set, the
                    // click is ignored.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {

        return dataList.size();

    }
    /**
     * Storing the new index and then calling notifyDataSetChanged rebinds every row, which removes
     * the old highlight and paints the new one.
     */
    public void setCheckPosition(int pos){
        selectPosition=pos;
        RecycleGoodsCategoryListAdapter.this.notifyDataSetChanged();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView goodsCategoryName;
        private final ImageView kuaijiexiadan;
        public final View root;
        public ViewHolder(View root) {
            super(root);
            goodsCategoryName = (TextView) root.findViewById(R.id.goodsCategoryNameTV);
            kuaijiexiadan=(ImageView)root.findViewById(R.id.kuaijiexiadan);
            this.root = root;
        }
    }
}
