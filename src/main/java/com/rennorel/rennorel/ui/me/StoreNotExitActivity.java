/*
 * Shows whether the member's store is unopened, under review or approved, and lets them act on
 * that state. onCreate sets the title, then initView creates the loading dialog and fetches the
 * account managers. loadStoreVerfy then shows that dialog while it fetches the audit status into
 * symbol. The status code drives the labels, an optional face-recognition prompt, and what the
 * open-store button does in gotoNext. The manager-phone text opens a list of manager numbers that
 * launches the dialer.
 */
package com.rennorel.rennorel.ui.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.KehuJIngliBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.CheckAlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreNotExitActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_tip_msg)
    TextView tvTipMsg;
    @Bind(R.id.btn_open_store)
    Button btnOpenStore;
    /**
     * symbol holds the audit status string from the server and stays null until a successful
     * response sets it. gotoNext returns early while it is null.
     */
    private String symbol;
    private int STROR_EVERFY_STATUS;
    private LoadingDialog dialog;
    @Bind(R.id.tv_jingli_phone)
    TextView tvJingliPhone;
    /**
     * isNoHint holds the reminder checkbox state and is saved only when the "了解" button is tapped.
     */
    private boolean isNoHint = false;
    private List<KehuJIngliBean> jingliList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_not_exit);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("开通店铺");
        // initView must run first because it creates dialog, which loadStoreVerfy shows right
        // away.
        initView();
        loadStoreVerfy();

    }

    private void initView() {
        dialog = new LoadingDialog.Builder(this).create();

        // The phone text's click listener is only attached after this request succeeds. Until
        // then, tapping the number does nothing.
        RequestData.memberAccountManagers(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    // jingliList is replaced by the parsed list, and the click handler below reads
                    // the field when clicked, so it always sees the latest value.
                    jingliList = JSON.parseArray(response, KehuJIngliBean.class);
                    tvJingliPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
                    tvJingliPhone.getPaint().setAntiAlias(true);// 抗锯齿
                    tvJingliPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (jingliList.size() == 0) {
                                ToastUtil.showShortTip("当前网点暂未分配客户经理");
                            } else {
                                dialogList();
                            }
                        }
                    });


                }
            }
        });
    }

    /**
     * 店铺资料审核状态
     */


    private void loadStoreVerfy() {
        // The dialog is dismissed at the start of the callback, whether the request succeeded or
        // failed.
        dialog.show();
        RequestData.storeVerfy(new NetWorkCallBack() {
            @Override
            public void onResponse(int HttpCode, boolean isSuccessful, String response) {
                Log.e("shmshmshm", "code = " + HttpCode);
                Log.e("shmshmshm", "response = " + response);
                dialog.dismiss();
                if (isSuccessful) {
                    JSONObject object = JSON.parseObject(response);
                    symbol = object.getString("symbol");
                    if (symbol != null) {
                        // -1 means no store yet, 1 to 3 are successive review stages that hide the
                        // open-store button, and 4 means approved. Any other value leaves the
                        // layout unchanged.
                        switch (symbol) {
                            case "-1":
                                tvTipMsg.setText("您尚未开通店铺");
                                btnOpenStore.setText("马上开通");
                                break;
                            case "1":
                                tvHeaderTitle.setText("审核中");
                                tvTipMsg.setText("客户经理上门资料审核中......");
                                btnOpenStore.setVisibility(View.GONE);
                                // Only stage 1 shows the manager phone, because the account
                                // manager is the one doing the on-site review.
                                tvJingliPhone.setVisibility(View.VISIBLE);
                                showDialog();
                                break;
                            case "2":
                                tvHeaderTitle.setText("审核中");
                                tvTipMsg.setText("银行管理人员审核中......");
                                btnOpenStore.setVisibility(View.GONE);
                                showDialog();
                                break;
                            case "3":
                                tvHeaderTitle.setText("审核中");
                                tvTipMsg.setText("示例平台审核中......");
                                btnOpenStore.setVisibility(View.GONE);
                                showDialog();
                                break;
                            case "4":
                                tvTipMsg.setText("您的店铺已经审核通过");
                                btnOpenStore.setText("进入我的店铺");
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // On failure the response text itself is shown as the toast message.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void showDialog() {
        // The reminder appears only when the member is not face-verified and has not previously
        // ticked the checkbox and then tapped "了解".
        if (MemberUtil.member.isFaced != 1 && !RequestData.getIsNoHint(this)) {
            CheckAlertDialog dialog2 = new CheckAlertDialog(StoreNotExitActivity.this).builder();
            dialog2.setTitle("提示").setMsg("您已通过身份证认证，进行人脸识别可以进一步保障您的账户安全。")
                    .setCheckBox(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            isNoHint = b;
                        }
                    })
                    .setPositiveButton("去识别", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(StoreNotExitActivity.this, IdCardAttestationActivity.class));

                        }
                    })
                    .setNegativeButton("了解", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The opt-out is saved only if the checkbox is ticked when "了解" is
                            // tapped. Choosing "去识别" saves nothing.
                            if (isNoHint)
                                RequestData.saveIsNoHint(StoreNotExitActivity.this, true);
                        }
                    }).show();
        }
    }


    @OnClick({R.id.back, R.id.btn_open_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_open_store:
                //开通店铺
                gotoNext();
                break;
        }
    }

    private void gotoNext() {
        // 审核状态尚未返回时不处理
        if (symbol == null) {
            return;
        }
        // Only -1 and 4 do anything. In stages 1 to 3 the button is hidden, and any other code is
        // ignored.
        switch (symbol) {
            case "-1":
                // ID-card verification is checked before face recognition. A member with
                // isRealNameAuth == 1 but isFaced != 1 gets the face-recognition prompt instead of
                // the store form.
                if (MemberUtil.member.isRealNameAuth == 1) {
                    if (MemberUtil.member.isFaced == 1) {
                        startActivity(new Intent(this, OpenStore1Activity.class));
                        finish();
                    } else {
                        new AlertDialog(this).builder().setMsg("尚未通过人脸识别")
                                .setPositiveButton("去识别", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(StoreNotExitActivity.this, IdCardAttestationActivity.class));
                                    }
                                })
                                .setNegativeButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }
                } else {
                    new AlertDialog(this).builder().setMsg("尚未通过身份证认证")
                            .setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(StoreNotExitActivity.this, IdCardAttestationActivity.class));
                                }
                            })
                            .setNegativeButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }

                break;
            case "4":
                startActivity(new Intent(this, MyStoreActivity.class));
                finish();
                break;

        }
    }

    //客户经理电话列表，点击拨号
    private void dialogList() {
        // items[i] is the phone of jingliList entry i, so the tapped index in onClick maps
        // straight back to the same manager.
        String[] items = new String[jingliList.size()];
        for (int i = 0; i < jingliList.size(); i++) {
            items[i] = jingliList.get(i).getPhone();
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(StoreNotExitActivity.this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + jingliList.get(which).getPhone()));
                startActivity(intent);
            }
        });
        builder.create().show();
    }


}
