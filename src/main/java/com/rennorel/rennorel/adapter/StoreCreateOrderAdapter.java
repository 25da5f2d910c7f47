/*
 * Lists goods for building a store order, each row with an image, name, price, a select toggle and
 * an editable quantity with plus and minus buttons. All row state lives in the RowsBean objects: a
 * tap on the select area flips bean.isSelect and redraws the list, and a TextWatcher copies the
 * quantity text into bean.selectNum. Row views are reused through a ViewHolder tag, and each bind
 * points the holder's bean at the row's current bean, so the single watcher on a view writes to
 * whichever bean it now shows. refresh swaps in a new list.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.RowsBean;

import java.util.List;

public class StoreCreateOrderAdapter extends BaseAdapter {
    private Context context;
    private List<RowsBean> dataList;
    private LayoutInflater mInflater;
    private boolean isCollection = false;
    private boolean isSelectAll;


    public StoreCreateOrderAdapter(Context _ctx, List<RowsBean> dataList) {
        this.context = _ctx;
        this.mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        // A null view means a new row: inflate it and look up its children once. Otherwise reuse
        // the holder saved in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_store_create_order, null);
            holder.ivGoods = (ImageView) view.findViewById(R.id.iv_goods);
            holder.tvGoodsTitle = (TextView) view.findViewById(R.id.tv_goods_title);
            holder.tvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
            holder.tvGoodsDes = (TextView) view.findViewById(R.id.tv_goods_des);
            holder.edtNum = (EditText) view.findViewById(R.id.edt_order_num);
            holder.tvSelect = (TextView) view.findViewById(R.id.tv_select);
            holder.plusIV = (ImageView) view.findViewById(R.id.iv_order_plus);
            holder.minusIV = (ImageView) view.findViewById(R.id.iv_order_minus);
            holder.selectRL = (RelativeLayout) view.findViewById(R.id.rl_select);
            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }

        final RowsBean bean = dataList.get(position);
        // Rebinding repoints this field, and the watcher writes through it, so quantity edits land
        // in the bean now on screen, not in the bean the view was first created for.
        holder.bean = bean;
        // If the logo fails to load, the goods placeholder drawable is shown instead.
        Glide.with(context).load(bean.logo).error(context.getResources().getDrawable(R.drawable.ic_my_goods_bg)).into(holder.ivGoods);
        holder.tvGoodsTitle.setText(bean.name);
        // Only the exact text "0" shows the fixed label. For example, "0.00" does not match and is
        // shown as "¥0.00".
        if (bean.price.equals("0")) {
            holder.tvGoodsPrice.setText("面议");

        } else {
            holder.tvGoodsPrice.setText("¥" + bean.price);
        }
        // The anonymous listeners below need a final reference. Click listeners are replaced on
        // every bind, so they always use this bind's position and bean.
        final ViewHolder capturedHolder=holder;
        holder.selectRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect(position,capturedHolder.tvSelect,bean);
            }
        });

        // A watcher is attached and the quantity seeded once per row view; it writes into the bean
        // the row is currently bound to, and a recycled row shows that bean's quantity.
        if(holder.watcher==null){
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A quantity of exactly "0" disables the minus button, so tapping cannot push
                    // it below zero. Any other text, including empty, is stored and turns minus
                    // back on.
                    if(capturedHolder.edtNum.getText().toString().equals("0")){
                        capturedHolder.bean.selectNum = "0";
                        capturedHolder.minusIV.setImageResource(R.drawable.ic_goods_minus_un);
                        capturedHolder.minusIV.setEnabled(false);
                    }else{
                        capturedHolder.bean.selectNum = capturedHolder.edtNum.getText().toString();
                        capturedHolder.minusIV.setImageResource(R.drawable.ic_goods_minus);
                        capturedHolder.minusIV.setEnabled(true);
                        // Writes the whole list as JSON to the log on each nonzero edit.
                        Log.e("shmshmshm","dataList = " + JSON.toJSONString(dataList));
                    }
                    String num=capturedHolder.edtNum.getText().toString();
                    // strip a leading zero
                    if(num.length()>1&&num.substring(0,1).equals("0")){
                        // For example, "05" is set back as "5". That setText fires this watcher
                        // again, which then stores "5". "00" first becomes "0" and takes the
                        // disable branch.
                        capturedHolder.edtNum.setText(num.substring(1,num.length()));
                    }
                }
            };
            holder.edtNum.addTextChangedListener(holder.watcher);
            // The watcher is already attached, so this seed runs it and stores "1" in the bean. A
            // newly inflated row therefore starts at 1 whatever selectNum its bean held.
            holder.edtNum.setText("1");
        } else {
            // A bean with no quantity yet shows "1". The text is set only when it differs, so the
            // watcher does not fire again for an unchanged value.
            String selectNum = bean.selectNum == null ? "1" : bean.selectNum;
            if (!selectNum.equals(holder.edtNum.getText().toString())) {
                holder.edtNum.setText(selectNum);
            }
        }
        //日常的减少
        holder.minusIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (capturedHolder.edtNum.getText().toString().isEmpty()) {
                    return;
                }
                // The text is parsed as an int and written back one lower. For example, "3"
                // becomes "2", and the watcher then stores "2" in the bean.
                capturedHolder.edtNum.setText(Integer.valueOf(capturedHolder.edtNum.getText().toString())-1+"");
            }
        });
        //日常的加法
        holder.plusIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field goes to "1" rather than being incremented.
                if (capturedHolder.edtNum.getText().toString().isEmpty()) {
                    capturedHolder.edtNum.setText("1");
                    return;
                }
                // For example, "4" becomes "5". The watcher stores it and turns the minus button
                // on.
                capturedHolder.edtNum.setText(Integer.valueOf(capturedHolder.edtNum.getText().toString())+1+"");


            }
        });

        if(bean.isSelect){
            // setCompoundDrawables draws a drawable inside its current bounds. Setting the bounds
            // to the minimum size first is what lets the icon appear at all.
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_create_order_selected);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.tvSelect.setCompoundDrawables(drawable,null,null,null);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_create_order_select);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.tvSelect.setCompoundDrawables(drawable,null,null,null);
        }

        return view;
    }

    /**
     * Whether a tap selects or deselects follows the tapped bean's isSelect, so each row toggles
     * on its own.
     */
    private void isSelect(int position, TextView tvSelect, RowsBean bean) {
        if (!bean.isSelect) {
            bean.isSelect = true;
            // The icon itself is not touched here. The redraw runs getView for the visible rows,
            // and getView picks the icon from isSelect.
            notifyDataSetChanged();
        } else {
            bean.isSelect = false;
            notifyDataSetChanged();
        }
        isCollection = !isCollection;
    }

    public void refresh(List<RowsBean> dataList) {
        // Keeps the new list itself. Rows bound afterwards read and write its beans.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Besides the child views, each holder keeps the bean the row currently shows and the one
     * watcher attached to its quantity field.
     */
    static class ViewHolder {
        ImageView ivGoods;
        TextView tvGoodsTitle;
        TextView tvGoodsPrice;
        TextView tvGoodsDes;
        EditText edtNum;
        TextView tvSelect;
        ImageView plusIV;
        ImageView minusIV;
        RelativeLayout selectRL;
        RowsBean bean;
        TextWatcher watcher;

    }
}
