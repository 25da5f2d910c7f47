/*
 * Binds a list of AccountFlowsBean records to RecyclerView rows, where records sharing the same
 * accountTime form a group and only the first index holding that accountTime shows a header. The
 * header shows that record's date, week, expenses and income. getSectionForPosition and
 * getPositionForSection together decide where headers appear, both in binding and in
 * getItemViewType. Long presses on a row's item area go to a MyItemLongClickListener, which must
 * be set before rows are created because each holder keeps the listener it was built with.
 */
package com.rennorel.rennorel.ui.me.fixedheader;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AccountFlowsBean;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {

    /**
     * Marks a row that opens its group. Both view types inflate the same layout, since
     * onCreateViewHolder ignores viewType.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_OTHER = 1;
    private List<AccountFlowsBean> list = null;
    private Context mContext;

    /**
     * Copied into each holder at creation, so changing it later does not reach holders that
     * already exist.
     */
    private MyItemLongClickListener mItemLongClickListener;

    public SortAdapter(Context mContext, List<AccountFlowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row carries the header block, and onBindViewHolder shows or hides it per position.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new SortHolder(itemView, mItemLongClickListener);
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {
        //根据position获取记账日期作为分组
        String section = getSectionForPosition(position);


        //数据源
        AccountFlowsBean mContent = list.get(position);
        // 如果当前位置等于该分组第一次出现的位置，则显示分组头
        if (position == getPositionForSection(section)) {

            // Header values come from the group's first record. For example, if rows 0 to 2 share
            // one accountTime, row 0 shows the header with its own date, week, expenses and
            // income, and rows 1 and 2 hide it.
            holder.headerRL.setVisibility(View.VISIBLE);
            holder.dayTV.setText(mContent.getDate());
            holder.weekTV.setText(mContent.getWeek());

            holder.expensesTV.setText(mContent.getExpenses() + "");
            holder.incomeTV.setText(mContent.getIncome() + "");
        } else {
            holder.headerRL.setVisibility(View.GONE);
        }

        holder.nameTV.setText(mContent.getCatName());
        // Type 1 gets a minus prefix and type 2 a plus prefix.
        if (mContent.getType() == 1){
            holder.moneyTV.setText("-"+mContent.getMoney());
        }else if (mContent.getType() == 2) {
            holder.moneyTV.setText("+"+mContent.getMoney());
        }

        // The same avatar drawable is shown while loading and when loading fails.
        Glide.with(mContext).load(mContent.getFileName2())
                .error(R.drawable.ic_avator).placeholder(R.drawable.ic_avator)
                .into(holder.headIV);
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateListView(List<AccountFlowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Returns null when the list is null or the position is past its end.
     */
    public String getSectionForPosition(int position) {
        if (list != null && list.size() > position) {
            return list.get(position).getAccountTime();
        }
        return null;
    }

    /**
     * 获取该分组第一次出现的位置，找不到时返回-1
     */
    public int getPositionForSection(String section){

        // Linear scan from the start, so the first match wins and each call costs up to the list
        // length. getItemCount dereferences the list, so it must be non-null here.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = this.list.get(i).getAccountTime();
            if (sortStr.equals(section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        //根据position获取记账日期作为分组
        String section = getSectionForPosition(position);
        // Uses the same first-occurrence test as onBindViewHolder, so the view type matches header
        // visibility.
        return position == getPositionForSection(section)?TYPE_FIRST:TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws a NullPointerException.
        return list.size();
    }

    public void setOnItemLongClickListener(MyItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public static class SortHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        TextView tvTitle;
        RelativeLayout headerRL;
        private final TextView dayTV;
        private final TextView weekTV;
        private final TextView expensesTV;
        private final TextView incomeTV;
        private final ImageView headIV;
        private final TextView nameTV;
        private final TextView moneyTV;
        private final RelativeLayout itemRL;
        private MyItemLongClickListener mLongClickListener;

        public SortHolder(View itemView, MyItemLongClickListener myLongClickListener) {
            super(itemView);
            tvTitle = ((TextView) itemView.findViewById(R.id.title));
            dayTV = (TextView) itemView.findViewById(R.id.item_tv_day);
            weekTV = (TextView) itemView.findViewById(R.id.item_tv_week);
            expensesTV = (TextView) itemView.findViewById(R.id.item_tv_expenses);
            incomeTV = (TextView) itemView.findViewById(R.id.item_tv_income);

            itemRL = (RelativeLayout) itemView.findViewById(R.id.jizhang_rl_item);
            headerRL = (RelativeLayout) itemView.findViewById(R.id.catalog);
            headIV = (ImageView) itemView.findViewById(R.id.item_iv_head);
            nameTV = (TextView) itemView.findViewById(R.id.item_tv_name);
            moneyTV = (TextView) itemView.findViewById(R.id.item_tv_money);
            mLongClickListener = myLongClickListener;
            // Only the item area, not the header, reacts to long presses.
            itemRL.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(v, getPosition());
            }
            // Consumes the long press even when no listener is set.
            return true;
        }
    }

    //声明接口
    public interface MyItemLongClickListener {
        void onItemLongClick(View view, int position);
    }


}
