/*
 * Fills the shared row layout once per card: bank name as title, the number as masked by
 * PayForMeActivity.getHideBankCardNum as subtitle, and a default label on the right only when
 * defaultFlag is set. Clicks report the adapter position, not the bean, so the listener looks the
 * card up by index in its list.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreAccountBankCardBean;
import com.rennorel.rennorel.ui.me.PayForMeActivity;

import java.util.List;

/**
 * The store's bank cards: bank, hidden card number and whether it is the default card. A tap on a
 * card tells the listener its position.
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {
    private Context context;
    private List<StoreAccountBankCardBean> dataList;
    private OnItemClickListener onItemClickListener;

    public BankCardAdapter(Context context, List<StoreAccountBankCardBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StoreAccountBankCardBean bean = dataList.get(position);
        holder.titleTV.setText(bean.bankName);
        holder.subTV.setText(PayForMeActivity.getHideBankCardNum(bean.accountNumber));
        // An empty string rather than hiding the view clears the label on a row recycled from the
        // default card.
        holder.rightTV.setText(bean.defaultFlag ? "默认" : "");
        // A new click listener is set on every bind, and onItemClickListener is read only at click
        // time, so setting it after rows are shown still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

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
