/*
 * Backs a list of phone contacts, with one PhoneContactBean per row showing the nickname, real
 * name and portrait, plus an add button. The button looks up the contact's accid remotely through
 * NimUserInfoCache; if a user is found it starts UserProfileActivity, and otherwise it reports the
 * missing user or the failure.
 */
package com.rennorel.rennorel.ui.me;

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
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PhoneContactBean;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.CircleImageView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

class RecommendAdapter extends BaseAdapter {
    /**
     * The list is held by reference, as the constructor assigns it, so changes the caller makes
     * appear after notifyDataSetChanged.
     */
    private List<PhoneContactBean> phoneList;
    private final LayoutInflater mInflater;
    private Context context;

    public RecommendAdapter(Context mContext, List<PhoneContactBean> list) {
        this.phoneList = list;
        this.context = mContext;
        this.mInflater = LayoutInflater.from(mContext);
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
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated once and their child views cached in a ViewHolder tag; recycled
        // rows reuse that tag instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the item root's layout_ attributes are not
            // applied against the list.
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
        holder.phoneNameTV.setText(phoneContactBean.getNick_name());
        // Setting empty text clears a recycled row's previous name.
        if (phoneContactBean.getReal_name() != null){
            holder.nickName.setText("姓名：" + phoneContactBean.getReal_name());
        }else {
            holder.nickName.setText("");
        }

        Glide.with(context)
                .load(phoneContactBean.getPortrait())
                .error(R.drawable.ic_my_header_bg)
                .placeholder(R.drawable.ic_my_header_bg)
                .into(holder.headerIV);
        // Reset on every bind so a recycled row never keeps an added state; the added label is
        // always hidden, so every row offers the add button.
        holder.addedTV.setVisibility(View.GONE);
        holder.addBTN.setVisibility(View.VISIBLE);
        // Each bind replaces the recycled row's listener with a new one, which captures this row's
        // bean through the final local.
        holder.addBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without an accid ignore the tap.
                if (!TextUtils.isEmpty(phoneContactBean.getAccid())) {
                    // getUserInfoFromRemote asks the server rather than the local cache; each
                    // callback first dismisses any progress dialog from DialogMaker.
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(phoneContactBean.getAccid(), new RequestCallback<NimUserInfo>() {
                        @Override
                        public void onSuccess(NimUserInfo user) {
                            DialogMaker.dismissProgressDialog();
                            // A successful call with no user means the accid is unknown, so a
                            // one-button alert is shown instead of the profile.
                            if (user == null) {
                                EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit,
                                        R.string.user_tips, R.string.ok, false, null);
                            } else {
                                UserProfileActivity.start(context, phoneContactBean.getAccid());
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            DialogMaker.dismissProgressDialog();
                            // Code 408, a request timeout, shows the network-unavailable message;
                            // any other code is shown as a raw number.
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
        });
        return convertView;
    }

    /**
     * Holds one row's child views and is stored as that row's tag.
     */
    static class ViewHolder {
        CircleImageView headerIV;
        TextView phoneNameTV;
        Button addBTN;
        TextView nickName;
        TextView addedTV;
    }
}
