/*
 * A list adapter that shows the logistics offers matched to one transport request, one row per
 * RowsBean, and lets the user act on each offer. getView fills a recycled row from its bean and
 * rebinds three click handlers every time. The phone icon opens the dialer. The chat icon looks up
 * the member's IM account through RequestData.getAccid, then loads that user from NimUserInfoCache
 * and opens their profile. The entrust button sends requestInfoId with the row id to
 * logisticalRequestEntrust, and on success calls the listener given to setOnListener, so that
 * setter has to run before any entrust can succeed.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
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
import com.rennorel.rennorel.bean.MatchSupplyInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

class MatchSupplyAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so getCount and getView always read the caller's current
     * list; edits made by the caller appear after notifyDataSetChanged.
     */
    private List<MatchSupplyInfoBean.MatchedListBean.RowsBean> list;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The same id goes with every row's entrust call; only the row id changes between rows.
     */
    private String requestInfoId;

    public MatchSupplyAdapter(Context context, String requestInfoId,List<MatchSupplyInfoBean.MatchedListBean.RowsBean> dataList) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = dataList;
        this.requestInfoId = requestInfoId;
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
            holder.phoneIV = (ImageView)convertView.findViewById(R.id.company_iv_phone);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);
            holder.fahuoBTN = (Button) convertView.findViewById(R.id.item_logistics_tv_fahuo);
            holder.fahuoRL = (RelativeLayout) convertView.findViewById(R.id.item_rl_qingtafahuo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the anonymous listeners below capture this position's bean rather than
        // looking it up again on click.
        final MatchSupplyInfoBean.MatchedListBean.RowsBean rowsBean = list.get(position);
        Glide.with(context).load(rowsBean.getCompanyLogo()).into(holder.companyIV);
        holder.companyNameTV.setText(rowsBean.getCompanyName());
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user confirming.
        holder.phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rowsBean.getCompanyPhone()));
                context.startActivity(intent);
            }
        });
        holder.talkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat lookup has two stages: the member phone is turned into an account id by
                // the app server, then the IM user is fetched remotely. The profile opens only if
                // both succeed.
                RequestData.getAccid(rowsBean.getMemberPhone(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            if (response != null) {
                                final String accid = response;
                                // A failed request, a null response or an empty response all skip
                                // the IM lookup and fall through to dismiss the progress dialog
                                // below.
                                if (!TextUtils.isEmpty(accid)) {
                                    NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                        @Override
                                        public void onSuccess(NimUserInfo user) {
                                            DialogMaker.dismissProgressDialog();
                                            if (user == null) {
                                                // The IM service answered but has no such user, so a
                                                // one-button notice is shown instead of opening an
                                                // empty profile.
                                                EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit,
                                                        R.string.user_tips, R.string.ok, false, null);
                                            } else {
                                                UserProfileActivity.start(context, accid);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            DialogMaker.dismissProgressDialog();
                                            // Only code 408 gets the localized message; any other
                                            // failure code is shown as its raw number.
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
                                    // Returning here skips the trailing dismiss, because each IM
                                    // callback above dismisses the progress dialog itself.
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
        // Area name and detail are joined with no separator, e.g. "A" and "B" give "AB".
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        String huowu = "剩余货物空间：";
        // With bigQty 3 and smallQty 5 the text reads "剩余货物空间：大包3件  小包5件  ", with two trailing
        // spaces after each count.
        huowu = huowu + "大包" + rowsBean.getBigQty() + "件  ";
        huowu = huowu + "小包" + rowsBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        holder.timeTV.setText("预计发车时间:  " + rowsBean.getStrSetoutTime());
        // The entrust area is made visible on every bind. ReceivedRequestAdapter inflates the same
        // item layout and never touches this area.
        holder.fahuoRL.setVisibility(View.VISIBLE);
        holder.fahuoBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("shmshmshm","requestInfoId = " + requestInfoId);
                Log.e("shmshmshm","rowsBean.getId() = " + rowsBean.getId());
                // The row id is appended to "" to turn it into the string the request takes.
                RequestData.logisticalRequestEntrust(requestInfoId, rowsBean.getId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        // Only a true status shows the success tip and notifies the host; any
                        // other status shows the failure tip and leaves the list unchanged.
                        if (status){
                            ToastUtil.showShortTip("成功");
                            onListener.OnListener();
                        }else {
                            ToastUtil.showShortTip("失败");
                        }
                    }
                });
            }
        });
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
        Button fahuoBTN;
        RelativeLayout fahuoRL;
    }

    /**
     * Callback fired after a successful entrust so the host screen can react, for example by
     * reloading.
     */
    public interface OnListener{
        void OnListener();
    }

    private OnListener onListener;

    public void setOnListener(OnListener onListener){
        this.onListener = onListener;
    }
}
