/*
 * Binds each confirmed reservation request to a shared logistics row layout and wires four actions
 * per row. The phone icon opens the dialer with the publisher's mobile number, and the chat icon
 * looks up an IM account for that number and opens its profile. The refuse and accept buttons send
 * the reservation id to the server. After a successful refuse or accept, the adapter calls back
 * through the OnListener given to setOnListener so the owner can reload; the adapter itself never
 * changes its list.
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
import com.rennorel.rennorel.bean.LogisticsCompanyReleaseDetailBean;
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

class ConfirmedRequestAdapter extends BaseAdapter {
    /**
     * Row data. The constructor stores the caller's list itself, so getCount and getView read
     * whatever that list holds when the list view asks.
     */
    private List<LogisticsCompanyReleaseDetailBean.ConfirmedRequestInfoListBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;

    public ConfirmedRequestAdapter(Context context, List<LogisticsCompanyReleaseDetailBean.ConfirmedRequestInfoListBean> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list; an empty list shows no rows.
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
            holder.confirmRL = (RelativeLayout) convertView.findViewById(R.id.item_logistics_rl_confirmed);
            holder.refuseBTN = (Button) convertView.findViewById(R.id.item_logistics_tv_refuse);
            holder.confirmBTN = (Button) convertView.findViewById(R.id.item_logistics_tv_taking);
            // Storing the holder on the view means the findViewById lookups run only once per
            // inflated row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners below capture this row's bean rather than looking up the
        // position later.
        final LogisticsCompanyReleaseDetailBean.ConfirmedRequestInfoListBean rowsBean = list.get(position);
        // The row layout is shared with the finished-orders adapter; this adapter shows its
        // confirm/refuse section.
        holder.confirmRL.setVisibility(View.VISIBLE);
        // Glide loads the portrait asynchronously; binding the same ImageView again on recycle
        // replaces the earlier request for it.
        Glide.with(context).load(rowsBean.getPublisherPortrait()).into(holder.companyIV);
        holder.companyNameTV.setText(rowsBean.getPublisherName());
        // 打电话
        holder.phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + rowsBean.getPublisherMobile()));
                context.startActivity(intent);
            }
        });

        // IM 聊天
        holder.talkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a two-step lookup. The server maps the publisher's mobile number to an
                // IM account id, returned as the response message, and the IM SDK then fetches
                // that account's user info.
                RequestData.getAccid(rowsBean.getPublisherMobile(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String message) {
                        // Every exit path dismisses the progress dialog, whether the request
                        // fails, returns a null or empty id, or the user-info request finishes.
                        if (isSuccess) {
                            if (message != null) {
                                final String account = message;
                                if (!TextUtils.isEmpty(account)) {
                                    // The user-info request answers asynchronously. The return
                                    // after it ends this callback so the trailing dismiss does not
                                    // run, leaving the dismiss to the callbacks below.
                                    NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {

                                        @Override
                                        public void onSuccess(NimUserInfo param) {
                                            DialogMaker.dismissProgressDialog();
                                            // A successful call with a null user still leaves no
                                            // profile to open, so a one-button alert is shown
                                            // instead.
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
                                            // Code 408 gets the localized network-unavailable
                                            // message; any other code is shown raw in the toast.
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
        // The area name and detail are joined with no separator.
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        // For example, bigQty 3 and smallQty 5 give "运货数量：大包3件  小包5件  ". That is the big-package
        // count, then the small-package count, each followed by two spaces.
        String huowu = "运货数量：";
        huowu += "大包" + rowsBean.getBigQty() + "件  ";
        huowu += "小包" + rowsBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        holder.timeTV.setText("期望发货时间:  " + rowsBean.getStrSetoutTime());
        // 拒绝的
        holder.refuseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reservation id is turned into a string by appending an empty string.
                RequestData.logisticalReserveRefuse(rowsBean.getReserveId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String message) {
                        if (isSuccess) {
                            // This expects setOnListener to have been called, since onListener is
                            // used without a check. It runs before the toast so the owner can
                            // refresh the list.
                            onListener.OnListener();
                            ToastUtil.showShortTip("成功");
                        } else {
                            ToastUtil.showShortTip("失败");
                        }
                    }
                });
            }
        });
        // 确认的
        holder.confirmBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as refuse but with the accept endpoint; success and failure are
                // handled the same way.
                RequestData.logisticalReserveAccept(rowsBean.getReserveId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String message) {
                        Log.e("shmshmshm", "response = " + message);
                        if (isSuccess) {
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
     * Caches one row's views; only the views this adapter binds are looked up.
     */
    static class ViewHolder {
        ImageView companyIV, phoneIV, talkIV;
        TextView companyNameTV, startTV, endTV, huowuTV, timeTV;
        RelativeLayout confirmRL;
        Button refuseBTN, confirmBTN;
    }

    /**
     * Tells the owner that a refuse or accept request succeeded.
     */
    public interface OnListener {
        void OnListener();
    }

    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

}
