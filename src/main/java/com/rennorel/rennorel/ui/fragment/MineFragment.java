/*
 * Shows the signed-in member's profile header and sends each row tap to its screen. onCreateView
 * binds one click listener to every id in ROWS, and onClick maps each id to a screen class opened
 * through open(). The customer-service icon is the exception: it first fetches that account's IM
 * profile from the server. The header is redrawn in onResume and when the tab is unhidden, reading
 * the shared MemberUtil.member, so changes made on other screens show when the user returns.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.StoreStockActivity;
import com.rennorel.rennorel.ui.me.AccountSafeActivity;
import com.rennorel.rennorel.ui.me.BillActivity;
import com.rennorel.rennorel.ui.me.BusinessPayMsgActivity;
import com.rennorel.rennorel.ui.me.DeclareActivity;
import com.rennorel.rennorel.ui.me.FeedBackActivity;
import com.rennorel.rennorel.ui.me.FingerManagerActivity;
import com.rennorel.rennorel.ui.me.MyGoodsActivity;
import com.rennorel.rennorel.ui.me.MyIntegrationActivity;
import com.rennorel.rennorel.ui.me.MyQRCodeActivity;
import com.rennorel.rennorel.ui.me.PersonalInfoActivity;
import com.rennorel.rennorel.ui.me.StatisticsOrderActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.CircleImageView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * 我的 tab of a store user (MainActivity's store set): the member and store name, settings and
 * logout (PersonalInfoActivity), the QR code, customer service, and the store's own screens.
 */
public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Every clickable id on the page. Each must exist in fragment_mine, because onCreateView calls
     * setOnClickListener on the findViewById result without a null check. Each also needs a case
     * in onClick to do anything.
     */
    private static final int[] ROWS = {R.id.mine_iv_setting, R.id.mine_iv_qrcode, R.id.mine_iv_kefu,
            R.id.mine_tv_pay_msg, R.id.mine_tv_statistics, R.id.mine_tv_integration, R.id.mine_tv_goods,
            R.id.mine_tv_stock, R.id.mine_tv_bill, R.id.mine_tv_account_safe, R.id.mine_tv_fingerprint,
            R.id.mine_tv_declare, R.id.mine_tv_feedback};

    /**
     * Kept from onCreateView so showMember can find its views; null until then, and showMember
     * checks for that.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        for (int id : ROWS) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showMember();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showMember();
        }
    }

    /** Shows the member's nickname, avatar and store name. */
    private void showMember() {
        // onHiddenChanged can arrive before the view exists, and member is null until it is
        // loaded; in either case the header stays as it is. Past this check, a missing nickname
        // shows 昵称 and a member without a store shows 未开通店铺.
        if (view == null || MemberUtil.member == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.mine_tv_name)).setText(
                MemberUtil.member.nickName != null ? MemberUtil.member.nickName : "昵称");
        ((TextView) view.findViewById(R.id.mine_tv_store)).setText(
                MemberUtil.member.store != null ? MemberUtil.member.store.sname : "未开通店铺");
        // Glide shows ic_avator when the portrait cannot be loaded.
        Glide.with(this).load(MemberUtil.member.portrait).error(R.drawable.ic_avator)
                .into((CircleImageView) view.findViewById(R.id.mine_iv_header));
    }

    @Override
    public void onClick(View v) {
        // Ids outside ROWS match no case and do nothing.
        switch (v.getId()) {
            case R.id.mine_iv_setting:
                open(PersonalInfoActivity.class);
                break;
            case R.id.mine_iv_qrcode:
                open(MyQRCodeActivity.class);
                break;
            case R.id.mine_iv_kefu:
                openKefu();
                break;
            case R.id.mine_tv_pay_msg:
                open(BusinessPayMsgActivity.class);
                break;
            case R.id.mine_tv_statistics:
                open(StatisticsOrderActivity.class);
                break;
            case R.id.mine_tv_integration:
                open(MyIntegrationActivity.class);
                break;
            case R.id.mine_tv_goods:
                open(MyGoodsActivity.class);
                break;
            case R.id.mine_tv_stock:
                open(StoreStockActivity.class);
                break;
            case R.id.mine_tv_bill:
                open(BillActivity.class);
                break;
            case R.id.mine_tv_account_safe:
                open(AccountSafeActivity.class);
                break;
            case R.id.mine_tv_fingerprint:
                open(FingerManagerActivity.class);
                break;
            case R.id.mine_tv_declare:
                open(DeclareActivity.class);
                break;
            case R.id.mine_tv_feedback:
                open(FeedBackActivity.class);
                break;
        }
    }

    /**
     * Opens every plain row the same way, with no extras in the intent.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    /** Opens the customer-service account's IM profile, as Mine1Fragment does. */
    private void openKefu() {
        // Looks up the service account by AppContent.KEFU_SSID. The profile opens only when the
        // server returns a user; a null user shows the user-not-exist dialog instead.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(AppContent.KEFU_SSID, new RequestCallback<NimUserInfo>() {
            @Override
            public void onSuccess(NimUserInfo user) {
                DialogMaker.dismissProgressDialog();
                if (user == null) {
                    EasyAlertDialogHelper.showOneButtonDiolag(getContext(), R.string.user_not_exsit,
                            R.string.user_tips, R.string.ok, false, null);
                    return;
                }
                UserProfileActivity.start(getContext(), AppContent.KEFU_SSID);
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                // Code 408 is reported as network unavailable; any other code is shown raw in the
                // toast, e.g. "on failed:500".
                if (code == 408) {
                    Toast.makeText(getContext(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "on failed:" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
                // Shows the exception's message; the profile is not opened.
                Toast.makeText(getContext(), "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
