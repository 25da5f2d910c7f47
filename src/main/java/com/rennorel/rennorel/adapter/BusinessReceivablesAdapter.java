/*
 * Binds payment-order rows to reused row views and turns each row's check box and amount field
 * into writes on that row's bean, each followed by a call to the optional listener. getView first
 * shows the bean's stored values while the old listeners are detached, then attaches new listeners
 * for this position. Because of that order, restoring a recycled view neither fires callbacks nor
 * writes into another row's bean. The bean list is the caller's own, so the caller sees every
 * change made here.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PaymentOrderBean;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.List;

/**
 * Open orders to pay (buyer) or collect (seller): each row has a check box and an amount field that
 * write RowsBean.check and RowsBean.payAmount, then tell the listener so the totals can be redone.
 */
public class BusinessReceivablesAdapter extends BaseAdapter {
    private Context mContext;
    private List<PaymentOrderBean.RowsBean> dataList;
    /**
     * Null until a listener is set; both callbacks check for null, so the adapter also works
     * without one.
     */
    private OnItemChangeListner onItemChangeListner;

    /** Told after a row's check or amount changed; isAdd is the row's check state. */
    public interface OnItemChangeListner {
        void onRefrash(View view, int pos, boolean isAdd);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the check and amount writes land in
     * the caller's beans.
     */
    public BusinessReceivablesAdapter(Context context, List<PaymentOrderBean.RowsBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setOnItemChangeListner(OnItemChangeListner onItemChangeListner) {
        this.onItemChangeListner = onItemChangeListner;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled view still carries the watcher it was last bound with in its tag; a newly
        // inflated view has no tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_business_receivables, viewGroup, false);
        }
        final View row = view;
        final PaymentOrderBean.RowsBean bean = dataList.get(position);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_receivables_cb);
        final EditText moneyET = (EditText) view.findViewById(R.id.item_receivables_et_money);
        ((TextView) view.findViewById(R.id.item_receivables_tv_no)).setText("订单编号：" + bean.getOrderSn());
        ((TextView) view.findViewById(R.id.item_receivables_tv_time)).setText(bean.getCreateTime());
        ((TextView) view.findViewById(R.id.item_receivables_tv_unpaid)).setText(
                (MemberUtil.userType == MemberUtil.BUYER_TYPE ? "应付款：¥" : "应收款：¥") + MoneyUtil.doubleToString(bean.getUnpaidAmount()));

        // Drop the previous row's listeners before showing this row's values.
        checkBox.setOnCheckedChangeListener(null);
        // Finds the watcher of the earlier position through the tag; without this removal, the
        // setText below would write this row's text into the old row's bean.
        if (moneyET.getTag() instanceof TextWatcher) {
            moneyET.removeTextChangedListener((TextWatcher) moneyET.getTag());
        }
        checkBox.setChecked(bean.isCheck());
        // A zero amount shows as an empty field, e.g. 0 gives "" and 12.5 gives
        // MoneyUtil.doubleToString(12.5); this runs before the new watcher is added, so it is not
        // parsed back into the bean.
        moneyET.setText(bean.getPayAmount() == 0 ? "" : MoneyUtil.doubleToString(bean.getPayAmount()));

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                bean.setCheck(isChecked);
                if (onItemChangeListner != null) {
                    onItemChangeListner.onRefrash(row, position, isChecked);
                }
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any unparsable text leaves 0 in the bean, e.g. "" or "." throws and stores 0,
                // while "12.5" stores 12.5.
                double amount = 0;
                try {
                    amount = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    // empty or unfinished input counts as 0
                }
                bean.setPayAmount(amount);
                if (onItemChangeListner != null) {
                    // An amount edit reports the row's current, unchanged check state as isAdd.
                    onItemChangeListner.onRefrash(row, position, bean.isCheck());
                }
            }
        };
        moneyET.addTextChangedListener(watcher);
        // Stored so that the next getView on this recycled view can remove it.
        moneyET.setTag(watcher);
        return view;
    }
}
