package com.rennorel.rennorel.ui.friend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PhoneContactBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.CircleImageView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * Shows the activity's phoneList by reference. Rows change only when the activity changes that
 * list and calls notifyDataSetChanged.
 */
class PhoneContactAdapter extends BaseAdapter {

    private List<PhoneContactBean> phoneList;
    private final LayoutInflater mInflater;
    private Context context;

    public PhoneContactAdapter(Context context, List<PhoneContactBean> phoneList) {
        this.phoneList = phoneList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return phoneList.size();
    }

    @Override
    public Object getItem(int position) {
        return phoneList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled through the ViewHolder stored as the tag. Every field below must be
        // reset on each call, or a reused row keeps the previous contact's state.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_phone_contact, null);
            holder.headerIV = (CircleImageView) convertView.findViewById(R.id.item_iv_header);
            holder.phoneNameTV = (TextView) convertView.findViewById(R.id.item_tv_phone_name);
            holder.nickName = (TextView) convertView.findViewById(R.id.item_tv_nickname);
            holder.addBTN = (Button) convertView.findViewById(R.id.item_btn_phone_add);
            holder.addedTV = (TextView) convertView.findViewById(R.id.item_tv_added);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhoneContactBean phoneContactBean = phoneList.get(position);
        holder.phoneNameTV.setText(phoneContactBean.getName());
        holder.nickName.setText("联系人：" + phoneContactBean.getNickname());
        // Memory and disk caching are turned off, so the portrait is loaded again each time a row
        // is bound. The fallback drawable is shown when loading fails.
        Glide.with(context).load(phoneContactBean.getPortrait()).error(context.getResources().getDrawable(R.drawable.ic_my_header_bg)).skipMemoryCache
                (true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.headerIV);
        // isFriend == 1 shows the "added" label. Any other value shows the add button.
        if (phoneContactBean.getIsFriend() == 1) {
            holder.addedTV.setVisibility(View.VISIBLE);
            holder.addBTN.setVisibility(View.GONE);
        } else {
            holder.addedTV.setVisibility(View.GONE);
            holder.addBTN.setVisibility(View.VISIBLE);
        }
        // The listener is reattached on every bind so a recycled button refers to this row's
        // contact, which is captured in the final local.
        holder.addBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到好友信息界面
                RequestData.getAccid(phoneContactBean.getMobile(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean success, String data) {
                        if (success && data != null) {
                            final String account = data;
                            if (!TextUtils.isEmpty(account)) {
                                NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
                                    @Override
                                    public void onSuccess(NimUserInfo user) {
                                        DialogMaker.dismissProgressDialog();
                                        // A null user means the account does not exist, so a
                                        // notice is shown instead of the profile.
                                        if (user == null) {
                                            EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit,
                                                    R.string.user_tips, R.string.ok, false, null);
                                        } else {
                                            UserProfileActivity.start(context, account);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        DialogMaker.dismissProgressDialog();
                                        // Code 408 is shown as "network not available". Other
                                        // codes are shown raw.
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
                            }
                        }
                    }
                });
            }
        });
        return convertView;
    }

    static class ViewHolder {
        CircleImageView headerIV;
        TextView phoneNameTV;
        TextView nickName;
        Button addBTN;
        TextView addedTV;
    }
}
