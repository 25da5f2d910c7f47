/*
 * A list adapter showing the transport requests received for a logistics listing, one row per
 * ReceivedRequestInfoListBean. getView fills a recycled item_logistics_detail row with the
 * publisher's portrait, name, route, quantities and expected time. It rebinds two handlers on
 * every call: the phone icon dials the publisher's mobile number, and the chat icon resolves that
 * same number to an IM account and opens the user's profile. Unlike MatchSupplyAdapter it has no
 * entrust button and no host callback.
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
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LogisticsCompanyReleaseDetailBean;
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

class ReceivedRequestAdapter extends BaseAdapter {
    /**
     * The empty list is replaced in the constructor by the caller's list itself, so later changes
     * to that list are what getCount sees.
     */
    private List<LogisticsCompanyReleaseDetailBean.ReceivedRequestInfoListBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public ReceivedRequestAdapter(Context context, List<LogisticsCompanyReleaseDetailBean.ReceivedRequestInfoListBean> dataList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = dataList;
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
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            //给holder的各个控件实例化
            convertView = mInflater.inflate(R.layout.item_logistics_detail, null);
            holder.companyIV = (ImageView) convertView.findViewById(R.id.company_iv_icon);
            holder.companyNameTV = (TextView) convertView.findViewById(R.id.company_tv_name);
            holder.talkIV = (ImageView) convertView.findViewById(R.id.company_iv_talk);
            holder.phoneIV = (ImageView) convertView.findViewById(R.id.company_iv_phone);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click handlers capture this row's bean.
        final LogisticsCompanyReleaseDetailBean.ReceivedRequestInfoListBean rowsBean = list.get(position);
        Glide.with(context).load(rowsBean.getPublisherPortrait()).into(holder.companyIV);
        holder.companyNameTV.setText(rowsBean.getPublisherName());
        holder.phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses ACTION_DIAL, so the dialer opens with the publisher's number and the user
                // still has to start the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rowsBean.getPublisherMobile()));
                context.startActivity(intent);
            }
        });
        holder.talkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat lookup uses the same mobile number as the dialer. The server turns it
                // into an IM account id, then NimUserInfoCache fetches that user remotely.
                RequestData.getAccid(rowsBean.getPublisherMobile(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            if (response != null) {
                                final String accid = response;
                                // A failed request or an empty or null id skips the IM step and
                                // ends at the dismiss below.
                                if (!TextUtils.isEmpty(accid)) {
                                    NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                        @Override
                                        public void onSuccess(NimUserInfo user) {
                                            DialogMaker.dismissProgressDialog();
                                            if (user == null) {
                                                // The IM service returned no user for the id, so a
                                                // one-button notice appears instead of the profile.
                                                EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit,
                                                        R.string.user_tips, R.string.ok, false, null);
                                            } else {
                                                UserProfileActivity.start(context, accid);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            DialogMaker.dismissProgressDialog();
                                            // Code 408 shows the localized message; any other code
                                            // is shown as its raw number.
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
                                    // Returns before the trailing dismiss, because each IM
                                    // callback already dismisses the progress dialog.
                                    return;
                                }
                            }
                        } else {
                            DialogMaker.dismissProgressDialog();
                        }
                        DialogMaker.dismissProgressDialog();
                    }
                });
            }
        });
        // Area name and detail are joined directly, e.g. "A" plus "B" gives "AB".
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        String huowu = "运货数量：";
        // With bigQty 2 and smallQty 4 the text is "运货数量：大包2件  小包4件  ", meaning cargo quantity: 2
        // large and 4 small packages.
        huowu = huowu + "大包" + rowsBean.getBigQty() + "件  ";
        huowu = huowu + "小包" + rowsBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        // The label reads "expected shipping time", followed by the bean's formatted time string.
        holder.timeTV.setText("期望发货时间:  " + rowsBean.getStrSetoutTime());
        // The entrust area in the shared layout is never looked up here, so it keeps whatever
        // visibility the layout gives it.
        return convertView;
    }

    static class ViewHolder {
        ImageView companyIV;
        TextView companyNameTV;
        ImageView talkIV;
        ImageView phoneIV;
        TextView startTV;
        TextView endTV;
        TextView huowuTV;
        TextView timeTV;
    }
}
