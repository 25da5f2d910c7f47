/*
 * List adapter that shows one row per child transport order, with the company name, start and end
 * addresses, big and small package counts and expected ship time. Each row also wires three
 * actions to its own order. The phone icon opens the dialer with the contact number, the talk icon
 * resolves the contact number to an IM account and opens that user's profile, and the collect
 * button opens the gathering screen for the order. Rows are recycled through a ViewHolder kept in
 * the view's tag.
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

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CompanyTransportDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.MyGatheringActivity;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

class ChildOrdersAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<CompanyTransportDetailBean.ChildOrdersBean> list = new ArrayList<>();

    /**
     * The caller's list is kept by reference and not copied, so a caller that refills it and calls
     * notifyDataSetChanged sees the new rows.
     */
    public ChildOrdersAdapter(Context context, List<CompanyTransportDetailBean.ChildOrdersBean> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // The row count is the list size, so an empty list shows no rows.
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
        final ViewHolder holder;
        // A new row is inflated and its child views are looked up once, while a recycled row
        // reuses the holder stored in its tag.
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
            holder.shoukuanRL = (RelativeLayout) convertView.findViewById(R.id.item_logistics_rl_shoukuan);
            holder.shoukuanBTN = (Button) convertView.findViewById(R.id.item_logistics_tv_shoukuan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CompanyTransportDetailBean.ChildOrdersBean childOrdersBean = list.get(position);
        // Forced visible on every bind, so the collect button shows on every row, including
        // recycled ones.
        holder.shoukuanRL.setVisibility(View.VISIBLE);

        //设置公司名称
        holder.companyNameTV.setText(childOrdersBean.getCompanyName());
        // Listeners are set anew on each bind because a recycled row would otherwise act on the
        // order it showed before.
        holder.phoneIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + childOrdersBean.getContactPhone()));
                context.startActivity(intent);
            }
        });
        //查看云信用户资料
        holder.talkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestData.getAccid(childOrdersBean.getContactPhone(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            // Only a non-empty account string moves on to the profile lookup.
                            if (response != null && !TextUtils.isEmpty(response)) {
                                final String account = response;
                                // 查询该用户是否存在
                                NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
                                    @Override
                                    public void onSuccess(NimUserInfo nimUserInfo) {
                                        DialogMaker.dismissProgressDialog();
                                        // A null user means the account was not found in the IM
                                        // service, so an alert is shown instead of the profile.
                                        if (nimUserInfo == null) {
                                            EasyAlertDialogHelper.showOneButtonDiolag(context, R.string.user_not_exsit,
                                                    R.string.user_tips, R.string.ok, false,null);
                                        } else {
                                            UserProfileActivity.start(context, account);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        DialogMaker.dismissProgressDialog();
                                        // Code 408 gets the network-unavailable message, and any
                                        // other code is shown as is, e.g. "on failed:500".
                                        if (code == 408) {
                                            Toast.makeText(context, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        DialogMaker.dismissProgressDialog();
                                        Toast.makeText(context, "on exception:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Returning skips the dismissal below, since each lookup callback
                                // dismisses the progress dialog itself.
                                return;
                            }
                        } else {
                            DialogMaker.dismissProgressDialog();
                        }
                        // Reached when status is true but the account is empty, and also after the
                        // failure branch above.
                        DialogMaker.dismissProgressDialog();
                    }
                });
            }
        });
        // The area name and the detail are joined with no separator.
        holder.startTV.setText(childOrdersBean.getStartAreaName() + childOrdersBean.getStartDetail());
        holder.endTV.setText(childOrdersBean.getEndAreaName() + childOrdersBean.getEndDetail());
        String huowu = "运货数量：";
        // E.g. big 3 and small 5 give "运货数量：大包3件  小包5件  ", with each count followed by two spaces.
        huowu += ("大包" + childOrdersBean.getBigQty() + "件  ");
        huowu += ("小包" + childOrdersBean.getSmallQty() + "件  ");
        holder.huowuTV.setText(huowu);
        holder.timeTV.setText("期望发货时间:  " + childOrdersBean.getSetoutTime());
        //查看收款情况
        holder.shoukuanBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyGatheringActivity.class);
                intent.putExtra("type", "logistics");
                // The order id is turned into a string before being put in the intent, alongside
                // the fixed "type" value.
                intent.putExtra("orderId", childOrdersBean.getId() + "");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView companyIV;
        ImageView talkIV;
        ImageView phoneIV;
        TextView companyNameTV;

        TextView startTV;
        TextView endTV;
        TextView huowuTV;
        TextView timeTV;

        RelativeLayout shoukuanRL;
        Button shoukuanBTN;
    }
}
