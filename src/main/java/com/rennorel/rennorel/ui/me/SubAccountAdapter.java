/*
 * Binds each admin row to the shared item_me_row layout, with the phone as title, the role name as
 * subtitle and a right-hand 修改 link. The link starts the edit screen with that row's object in the
 * Intent. The adapter keeps the caller's list, so the caller changes it and then notifies.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SubAccountBean;

import java.util.List;

/**
 * The store's admins: phone and role. "修改" opens AddSubAccountActivity with the admin as
 * "SubBean" to change the role.
 */
public class SubAccountAdapter extends RecyclerView.Adapter<SubAccountAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, not a copy; getItemCount and binding read it live.
     */
    private List<SubAccountBean.RowsBean> dataList;

    public SubAccountAdapter(Context context, List<SubAccountBean.RowsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can use it. Each bind sets a new listener, so a recycled
        // holder always opens the row it currently shows.
        final SubAccountBean.RowsBean bean = dataList.get(position);
        holder.titleTV.setText(bean.getMobilePhone());
        holder.subTV.setText(bean.roleName);
        holder.rightTV.setText("修改");
        holder.rightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddSubAccountActivity.class);
                intent.putExtra("SubBean", bean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTV, subTV, rightTV;

        ViewHolder(View itemView) {
            super(itemView);
            titleTV = (TextView) itemView.findViewById(R.id.item_me_tv_title);
            subTV = (TextView) itemView.findViewById(R.id.item_me_tv_sub);
            rightTV = (TextView) itemView.findViewById(R.id.item_me_tv_right);
        }
    }
}
