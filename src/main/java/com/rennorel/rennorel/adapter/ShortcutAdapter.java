/*
 * Binds a list of editable order-line beans to rows where the user types goods name, article
 * number, spec, quantity and unit price, and each edit is written straight back into that row's
 * bean. The name field suggests goods names taken from the purchase goods list given at
 * construction. When the typed name exactly matches one of those goods, its spec items fill a spec
 * suggestion list that all rows share. Quantity and price edits recompute the line amount, and
 * these edits and row deletions notify an optional RefrashListener. Deletions remove entries from
 * the caller's own list object.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PurchasegoodsListBean;
import com.rennorel.rennorel.bean.ShortCutBean;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.weight.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ShortcutAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater mInflater;
    private boolean isCity;

    /**
     * After construction this is the caller's list itself, not a copy, so getCount and deletions
     * act on it directly.
     */
    private List<ShortCutBean.PurchaseGoodsSubmitVoListBean> dataList = new ArrayList<>();
    private List<PurchasegoodsListBean> purchasegoodsListBean = new ArrayList<>();

    /**
     * Built once in the constructor, so goods added to the purchase list later do not appear as
     * name suggestions.
     */
    private List<String> nameList = new ArrayList<>();
    private List<String> noList = new ArrayList<>();
    /**
     * One list object shared by every row's spec adapter; its contents are set by whichever row's
     * name changed last.
     */
    private List<String> specList = new ArrayList<>();

    /**
     * Both lists are kept by reference; nameList takes the goods names in purchase-list order,
     * duplicates included.
     */
    public ShortcutAdapter(Context context, List<ShortCutBean.PurchaseGoodsSubmitVoListBean> list, List<PurchasegoodsListBean> list2) {
        this.ctx = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = list;
        this.purchasegoodsListBean = list2;
        for (int i = 0; i < purchasegoodsListBean.size(); i++) {
            nameList.add(purchasegoodsListBean.get(i).getGoodsName());
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates and wires a new row on every call instead of reusing the passed view, then binds it
     * to the bean at position. The row's listeners capture that bean, so edits made in the row go
     * to it.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ShortcutAdapter.ViewHolder viewHolder;
        viewHolder = new ShortcutAdapter.ViewHolder();
        view = mInflater.inflate(R.layout.item_shortcut, null);
        viewHolder.linearLayout = view.findViewById(R.id.linearLayout);
        viewHolder.nameTV = view.findViewById(R.id.shortcut_et_goods_name);
        viewHolder.numTV = view.findViewById(R.id.shortcut_et_goods_num);
        viewHolder.specTV = view.findViewById(R.id.shortcut_et_goods_spec);
        viewHolder.countTV = view.findViewById(R.id.shortcut_et_goods_count);
        viewHolder.priceTV = view.findViewById(R.id.shortcut_et_goods_price);
        viewHolder.amountTV = view.findViewById(R.id.shortcut_tv_amount);
        view.setTag(viewHolder);
        final ShortCutBean.PurchaseGoodsSubmitVoListBean bean = dataList.get(position);

        // Opening the dropdown on focus shows the name suggestions before anything is typed; the
        // cast holds because nameTV is an AutoCompleteTextView.
        viewHolder.nameTV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                AutoCompleteTextView textView = (AutoCompleteTextView) view;
                if (b) {
                    //获得焦点
                    textView.showDropDown();
                }
            }
        });
        viewHolder.specTV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Skips the dropdown while specList is empty, which stays so until some row's
                // typed name exactly matches a goods name.
                if (specList.size() != 0) {
                    AutoCompleteTextView textView = (AutoCompleteTextView) view;
                    if (b) {
                        //获得焦点
                        textView.showDropDown();
                    }
                }
            }
        });
        viewHolder.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press; false lets it pass on to other handlers.
                boolean back = true;
                // Deletion is offered only while more than one row remains, so this gesture never
                // removes the last row.
                if (dataList.size() != 1) {
                    new AlertDialog(ctx).builder().setMsg("您确定删除此商品吗?").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the index captured when this row was bound;
                            // notifyDataSetChanged rebuilds every row, so the remaining rows get
                            // fresh positions.
                            dataList.remove(position);
                            notifyDataSetChanged();
                            if (refrashListener != null)
                                refrashListener.onRefrashListener(true);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    back = false;
                }
                return back;
            }
        });

        // The fields are filled before the text watchers below are added, so this initial fill
        // does not write back into the bean, recompute the amount or fire the listener.
        viewHolder.nameTV.setText(bean.getGoodsName());
        viewHolder.numTV.setText(bean.getArticleNo());
        viewHolder.specTV.setText(bean.getSpecItem());
        // Concatenation turns the integer quantity into text for setText.
        viewHolder.countTV.setText("" + bean.getDealNum());
        viewHolder.priceTV.setText(MoneyUtil.doubleToString(bean.getUnitPrice()));
        viewHolder.amountTV.setText("¥" + MoneyUtil.doubleToString(bean.getSubPrice()));

        // A new adapter is made for each row, but all of them draw from the shared nameList.
        final ArrayAdapter<String> mNameAdapter = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, nameList);
        Log.e("shmshmshm", "nameList = " + JSON.toJSONString(nameList));
        viewHolder.nameTV.setAdapter(mNameAdapter);

        // ArrayAdapter wraps specList without copying it, so the name watcher's changes to
        // specList reach this adapter once it is notified.
        final ArrayAdapter<String> mSpecAdapter = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, specList);
        viewHolder.specTV.setAdapter(mSpecAdapter);

        viewHolder.nameTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: purchase goods A has specs s1 and s2. Typing A sets the bean's name,
                // clears specList, adds s1 and s2, and notifies this row's spec adapter. A name
                // with no exact match leaves specList empty.
                bean.setGoodsName(charSequence.toString());
                specList.clear();
                for (int i = 0; i < purchasegoodsListBean.size(); i++) {
                    // The match uses equals on the whole text, so it is exact and case-sensitive.
                    if (purchasegoodsListBean.get(i).getGoodsName().equals(bean.getGoodsName())) {
                        for (int j = 0; j < purchasegoodsListBean.get(i).getSpecList().size(); j++) {
                            specList.add(purchasegoodsListBean.get(i).getSpecList().get(j).getSpecItem());
                        }
                        mSpecAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewHolder.numTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                bean.setArticleNo(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewHolder.specTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                bean.setSpecItem(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewHolder.countTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Empty text is ignored, so clearing the quantity keeps the previous dealNum
                    // and amount. Text that is not an integer makes valueOf throw; the exception
                    // is swallowed and the bean stays unchanged.
                    if (!charSequence.toString().isEmpty()) {
                        bean.setDealNum(Integer.valueOf(charSequence.toString()));
                        // The amount is recomputed from the new quantity and the bean's current
                        // unit price.
                        getSubPrice(bean, viewHolder.amountTV);
                        if (refrashListener != null)
                            refrashListener.onRefrashListener(true);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewHolder.priceTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Same rules as the quantity field: empty text is skipped, and unparsable text
                    // such as a lone "." throws before the bean is touched, leaving the price
                    // unchanged.
                    if (!charSequence.toString().isEmpty()) {
                        bean.setUnitPrice(Double.valueOf(charSequence.toString()));
                        getSubPrice(bean, viewHolder.amountTV);
                        if (refrashListener != null)
                            refrashListener.onRefrashListener(true);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    /**
     * Example: a unit price of 2.5 and a quantity of 4 give 10.0. That value is shown with a ¥
     * prefix through MoneyUtil and stored as the bean's subPrice, so the display and the bean
     * change together.
     */
    private void getSubPrice(ShortCutBean.PurchaseGoodsSubmitVoListBean bean, TextView amountTV) {
        double v = bean.getUnitPrice() * bean.getDealNum();
        amountTV.setText("¥" + MoneyUtil.doubleToString(v));
        bean.setSubPrice(v);
    }

    static class ViewHolder {
        public LinearLayout linearLayout;
        public AutoCompleteTextView nameTV;
        public AutoCompleteTextView numTV;
        public AutoCompleteTextView specTV;
        public EditText countTV;
        public TextView amountTV;
        public EditText priceTV;
    }

    /**
     * Optional; every call site checks for null, so without a listener, edits and deletions still
     * apply to the beans.
     */
    public void setRefrashListener(RefrashListener refrashListener) {
        this.refrashListener = refrashListener;
    }

    private RefrashListener refrashListener;

    /**
     * This adapter only ever passes true, after a deletion or a quantity or price change.
     */
    public interface RefrashListener {
        void onRefrashListener(boolean bol);
    }
}
