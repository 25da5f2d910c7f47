/*
 * Feeds a list view with matched rows for one supply entry. Each row shows the publisher's
 * portrait, name, route, cargo counts and expected departure time. Each row also offers three
 * actions: dial the publisher, open their chat profile, and accept the match. The adapter keeps
 * the caller's list object itself rather than a copy. Accepting sends the row id together with
 * supplyInfoId to the server, and on success it calls the listener given to setOnListener.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.MatchHuowuInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class MatchRequestAdapter extends BaseAdapter {

    /**
     * The initial empty list is replaced by the constructor argument, so getCount reads whatever
     * list the caller passed.
     */
    private List<MatchHuowuInfoBean.MatchedListBean.RowsBean> list = new ArrayList<MatchHuowuInfoBean.MatchedListBean.RowsBean>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Sent as the second argument of every accept request, pairing the chosen row with this supply
     * entry.
     */
    private String supplyInfoId;

    public MatchRequestAdapter(Context context, String supplyInfoId, List<MatchHuowuInfoBean.MatchedListBean.RowsBean> dataList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = dataList;
        this.supplyInfoId = supplyInfoId;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The holder is built only when a new row view is inflated and is kept in the view's tag;
        // recycled views reuse it and skip the findViewById calls.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the row's root layout parameters from the XML are
            // not applied.
            convertView = mInflater.inflate(R.layout.item_logistics_detail, null);
            holder.companyIV = (ImageView) convertView.findViewById(R.id.company_iv_icon);
            holder.companyNameTV = (TextView) convertView.findViewById(R.id.company_tv_name);
            holder.talkIV = (ImageView) convertView.findViewById(R.id.company_iv_talk);
            holder.phoneIV = (ImageView) convertView.findViewById(R.id.company_iv_phone);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);
            holder.confirmRL = (RelativeLayout) convertView.findViewById(R.id.item_logistics_rl_confirmed);
            holder.refuseBTN = (Button) convertView.findViewById(R.id.item_logistics_tv_refuse);
            holder.confirmBTN = (Button) convertView.findViewById(R.id.item_logistics_tv_taking);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All listeners are set again on every call because a recycled view still carries the
        // previous row's listeners; each closure captures this position's row.
        final MatchHuowuInfoBean.MatchedListBean.RowsBean rowsBean = list.get(position);
        // Forced visible on every bind, with refuse hidden further down, so each row shows accept
        // only.
        holder.confirmRL.setVisibility(View.VISIBLE);
        Glide.with(context).load(rowsBean.getPublisherPortrait()).into(holder.companyIV);
        holder.companyNameTV.setText(rowsBean.getPublisherName());
        holder.phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + rowsBean.getPublisherMobile()));
                context.startActivity(intent);
            }
        });
        // Tapping chat first resolves the publisher's chat account id from their mobile number,
        // then fetches that user's info remotely. It opens the profile if the user exists, or
        // shows a one-button "user does not exist" dialog otherwise.
        holder.talkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestData.getAccid(rowsBean.getPublisherMobile(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            // A successful but empty response falls through to the final dismiss
                            // without opening anything.
                            if (response != null && !TextUtils.isEmpty(response)) {
                                final String accid = response;
                                NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                    @Override
                                    public void onSuccess(NimUserInfo param) {
                                        DialogMaker.dismissProgressDialog();
                                        if (param == null) {
                                            EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
                                        } else {
                                            UserProfileActivity.start(context, accid);
                                        }

                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        DialogMaker.dismissProgressDialog();
                                        // 408 is shown as the network-unavailable message; any
                                        // other code is shown raw, e.g. 414 gives "on failed:414".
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
                                // Returns early so the dismiss below is skipped; the user-info
                                // callbacks dismiss the dialog themselves once they answer.
                                return;
                            }
                        } else {
                            DialogMaker.dismissProgressDialog();
                        }
                        DialogMaker.dismissProgressDialog();
                    }
                });
            }
        });
        // Area name and detail are joined with no separator, as in the transport detail screen.
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        String huowu = "运货数量：";
        huowu += "大包" + rowsBean.getBigQty() + "件  ";
        huowu += "小包" + rowsBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        holder.timeTV.setText("期望发货时间:  " + rowsBean.getStrSetoutTime());
        holder.refuseBTN.setVisibility(View.GONE);
        holder.confirmBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric row id is turned into a string by appending an empty string.
                RequestData.logisticalSupplyInvitation(rowsBean.getId() + "", supplyInfoId, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            // onListener is called with no null check, so setOnListener must have
                            // been given a listener before any accept can succeed.
                            onListener.OnListener();
                            ToastUtil.showShortTip("成功");
                        } else {
                            ToastUtil.showShortTip("失败");
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views so repeated binds of a recycled view only set data.
     */
    static class ViewHolder {
        ImageView companyIV;
        TextView companyNameTV;
        ImageView talkIV;
        ImageView phoneIV;
        TextView startTV;
        TextView endTV;
        TextView huowuTV;
        TextView timeTV;
        RelativeLayout confirmRL;
        Button refuseBTN;
        Button confirmBTN;
    }

    /**
     * Notified after each successful accept; it is the only way the adapter reports back to its
     * host.
     */
    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Single callback with no arguments, fired on the main response path after the server accepts
     * an invitation.
     */
    public interface OnListener {
        void OnListener();
    }
}
