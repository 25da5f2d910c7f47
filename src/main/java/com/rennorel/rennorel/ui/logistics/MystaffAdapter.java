/*
 * Binds the staff list to one row layout that contains both a staff entry and an add entry, and
 * shows one or the other. getItemCount reports one row more than the list holds. onBindViewHolder
 * treats the position equal to list.size() as the add row, and every other position shows that
 * staff member's nickname and mobile.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.MyStaffBean;

import java.util.List;

/**
 * Staff rows (name and mobile) followed by one more row, "添加员工", which the screen opens
 * AddMyStaffActivity for.
 */
public class MystaffAdapter extends RecyclerView.Adapter<MystaffAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; changes to it appear after the adapter is notified.
     */
    private List<MyStaffBean.RowsBean> list;

    public MystaffAdapter(Context context, List<MyStaffBean.RowsBean> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_my_staff, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For a list of 3, positions 0–2 are staff and position 3 is the add row; an empty list
        // gives only the add row, at position 0.
        boolean add = position == list.size();
        // Both visibilities are set on every bind because a holder can be reused for a staff row
        // after showing the add row, or the other way round.
        holder.staffLL.setVisibility(add ? View.GONE : View.VISIBLE);
        holder.addTV.setVisibility(add ? View.VISIBLE : View.GONE);
        if (!add) {
            holder.nameTV.setText(list.get(position).getNickName());
            holder.mobileTV.setText(list.get(position).getMobile());
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add row.
        return list.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View staffLL;
        TextView nameTV;
        TextView mobileTV;
        TextView addTV;

        ViewHolder(View itemView) {
            super(itemView);
            staffLL = itemView.findViewById(R.id.item_staff_ll);
            nameTV = (TextView) itemView.findViewById(R.id.item_staff_tv_name);
            mobileTV = (TextView) itemView.findViewById(R.id.item_staff_tv_mobile);
            addTV = (TextView) itemView.findViewById(R.id.item_staff_tv_add);
        }
    }
}
