/*
 * Lists shipping addresses in a BaseAdapter and wires each row's delete, edit and set-default
 * buttons. Delete and set-default send a request through RequestData. When the response status is
 * true they post an "UPDATE_SHIPPING_ADDRESS_LIST" event on the default EventBus rather than
 * changing the adapter's list. Edit opens EditAddressActivity with the row's bean attached. The
 * rows change only when getView runs again or refresh supplies a new list.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.EditAddressActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShippingAddressAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context ctx;
    /**
     * Must not be null, because getCount calls size() on it with no check.
     */
    private List<AddressBean> dataList;

    public ShippingAddressAdapter(final Context _ctx, List<AddressBean> dataList) {
        ctx = _ctx;
        mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the AddressBean stored at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // On first use a row inflates its layout and caches its six TextViews in a ViewHolder
        // stored as the view's tag. A recycled convertView reuses that tag, so the findViewById
        // lookups run once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_shipping_address, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_shipping_name);
            holder.tvMobile = (TextView) convertView.findViewById(R.id.tv_shipping_mobile);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_shipping_address);
            holder.tvDefault = (TextView) convertView.findViewById(R.id.tv_shipping_default);
            holder.tvEdit = (TextView) convertView.findViewById(R.id.tv_shipping_edit);
            holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_shipping_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AddressBean bean = dataList.get(position);
        holder.tvName.setText(bean.consigneeName);
        holder.tvMobile.setText(bean.phoneNumber);
        // The four parts are joined with no separator, giving province, city, county and street as
        // one string.
        holder.tvAddress.setText(bean.provinceName + bean.cityName + bean.countyName + bean.detailAddress);

        // Only a value of 1 marks the default, and any other value shows the unselected state.
        // Both branches set the icon, text and colour, because a recycled row may still show the
        // other state.
        if (bean.isDefaultAddress == 1) {
            Drawable drawable = ctx.getResources().getDrawable(R.drawable.ic_default_selected);
            // setCompoundDrawables draws with the bounds it is given, so they are set to the
            // drawable's minimum size first; with empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvDefault.setCompoundDrawables(drawable, null, null, null);
            holder.tvDefault.setText("已设为默认");
            holder.tvDefault.setTextColor(Color.parseColor("#12d9cb"));
        } else {
            Drawable drawable = ctx.getResources().getDrawable(R.drawable.ic_default);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvDefault.setCompoundDrawables(drawable, null, null, null);
            holder.tvDefault.setText("设为默认");
            holder.tvDefault.setTextColor(Color.parseColor("#1f1f1f"));
        }

        // Listeners are set again on every bind, so each one captures the bean for this position
        // rather than one from an earlier use of the recycled view.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestData.deleteShippingAddress(bean.id, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            // Only the shared MemberUtil.areaList is edited here. The adapter's
                            // rows change when refresh is called.
                            MemberUtil.areaList.remove(bean);
                            // Posted only on a true status, so a failed request changes nothing.
                            EventBus.getDefault().post(new MessageEvent("UPDATE_SHIPPING_ADDRESS_LIST", "0"));
                        }
                    }
                });
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, EditAddressActivity.class);
                intent.putExtra("isAddAddress", false);
                // putExtra accepts the bean only because AddressBean is Serializable or
                // Parcelable.
                intent.putExtra("addressBean", bean);
                ctx.startActivity(intent);
            }
        });
        holder.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing local changes here. The icon switches only when getView runs with a bean
                // whose isDefaultAddress is 1.
                RequestData.setDefaultShippingAddress(bean.id,
                        new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                if (status) {
                                    EventBus.getDefault().post(new MessageEvent("UPDATE_SHIPPING_ADDRESS_LIST", "0"));
                                }
                            }
                        });
            }
        });
        return convertView;
    }

    /**
     * Swaps in the given list reference and redraws every row, without copying the list.
     */
    public void refresh(List<AddressBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Static, so it holds no reference to the adapter and only caches the six row views.
     */
    static class ViewHolder {
        private TextView tvName, tvMobile, tvAddress, tvDefault, tvEdit, tvDelete;
    }
}
