/*
 * Binds finished child transport orders to the same row layout used for confirmed requests. Here
 * it shows the payment section with amount and time instead of the confirm buttons. Each row
 * offers a dialer shortcut and an IM chat lookup for the order's contact phone, using the same
 * two-step account lookup as the confirmed-requests adapter. The adapter only displays data: it
 * sends no order changes and exposes no callback.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CompanyTransportDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class FinishOrdersAdapter extends BaseAdapter {
    /**
     * Holds the caller's list after construction; rows are read from it directly by position.
     */
    private List<CompanyTransportDetailBean.ChildOrdersBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    public FinishOrdersAdapter(Context context, List<CompanyTransportDetailBean.ChildOrdersBean> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_logistics_detail, null);
            holder.companyIV = (ImageView) convertView.findViewById(R.id.company_iv_icon);
            holder.companyNameTV = (TextView) convertView.findViewById(R.id.company_tv_name);
            holder.talkIV = (ImageView) convertView.findViewById(R.id.company_iv_talk);
            holder.phoneIV = (ImageView) convertView.findViewById(R.id.company_iv_phone);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);
            holder.shoukuanRL = (RelativeLayout) convertView.findViewById(R.id.item_logistics_rl_shoukuantime);
            holder.jineTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_jine);
            holder.shoukuanTimeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_shoukuan_time);
            // Storing the holder on the view lets later calls skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CompanyTransportDetailBean.ChildOrdersBean childOrdersBean = list.get(position);
        // Reveals the payment section of the shared layout; this adapter does not touch the
        // confirm/refuse section.
        holder.shoukuanRL.setVisibility(View.VISIBLE);
        // No image is loaded into the company icon here, so it shows whatever the layout defines.
        holder.companyNameTV.setText(childOrdersBean.getCompanyName());
        // 打电话
        holder.phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer prefilled with the contact phone; no call is placed without the
                // user.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + childOrdersBean.getContactPhone()));
                context.startActivity(intent);
            }
        });

        // IM 聊天
        holder.talkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server maps the contact phone to an IM account id, returned as the message.
                // A non-empty id is then looked up remotely through the IM user-info cache.
                RequestData.getAccid(childOrdersBean.getContactPhone(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String message) {
                        if (isSuccess) {
                            if (message != null) {
                                final String account = message;
                                if (!TextUtils.isEmpty(account)) {
                                    // This request is asynchronous. The return after it skips the
                                    // trailing dismiss, so the callbacks below own dismissing the
                                    // dialog.
                                    NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {

                                        @Override
                                        public void onSuccess(NimUserInfo param) {
                                            DialogMaker.dismissProgressDialog();
                                            // A null user after success still leaves no profile to
                                            // open, so a one-button alert is shown.
                                            if (param == null) { // 查不到此用户
                                                EasyAlertDialogHelper.showOneButtonDiolag(
                                                        context,
                                                        com.rennorel.rennorel.R.string.user_not_exsit,
                                                        com.rennorel.rennorel.R.string.user_tips,
                                                        com.rennorel.rennorel.R.string.ok, false, null);
                                            } else { // 打开用户信息页面
                                                UserProfileActivity.start(context, account);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            DialogMaker.dismissProgressDialog();
                                            // Code 408 gets the localized network message; any
                                            // other code is shown raw.
                                            if (code == 408) {
                                                Toast.makeText(context, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            DialogMaker.dismissProgressDialog();
                                            Toast.makeText(context, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    return;
                                }
                            }
                        } else {
                            DialogMaker.dismissProgressDialog();
                        }
                        // 找不到此用户
                        DialogMaker.dismissProgressDialog();
                    }
                });
            }
        });
        holder.startTV.setText(childOrdersBean.getStartAreaName() + childOrdersBean.getStartDetail());
        holder.endTV.setText(childOrdersBean.getEndAreaName() + childOrdersBean.getEndDetail());
        // For example, bigQty 2 and smallQty 0 give "运货数量：大包2件  小包0件  ".
        String huowu = "运货数量：";
        huowu += "大包" + childOrdersBean.getBigQty() + "件  ";
        huowu += "小包" + childOrdersBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        // Uses getSetoutTime, where the confirmed-requests adapter uses getStrSetoutTime.
        holder.timeTV.setText("期望发货时间:  " + childOrdersBean.getSetoutTime());
        holder.jineTV.setText("收款金额：\u00a5" + childOrdersBean.getPayAmount());
        holder.shoukuanTimeTV.setText("收款时间：" + childOrdersBean.getPayTime());
        return convertView;
    }

    /**
     * Cached views for one row, including the two payment text views.
     */
    static class ViewHolder {
        ImageView companyIV, phoneIV, talkIV;
        TextView companyNameTV, startTV, endTV, huowuTV, timeTV;
        RelativeLayout shoukuanRL;
        TextView jineTV, shoukuanTimeTV;
    }
}
