/*
 * Shows an order's QR code image and writes a PNG copy of it to external storage. onCreate binds
 * the views and calls initView, which reads orderId and qrcode from the launching intent. Without
 * an orderId the image at qrcode is loaded directly; otherwise loadData starts the order-detail
 * request and loads the image at eDownload. Each loaded image is kept in bitmap, shown in ivQrCode
 * and saved as share.png through Bitmap2Bytes and savaBitmap. The order detail text kept in
 * mOrderDetailBean is later parsed into an OrderAttachment and sent as a one-to-one custom message
 * to the person picked in the contact selector.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.session.extension.OrderAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class EReceivablesQrCodeActivity extends BaseActivity {

    /**
     * Image source handed to Glide only on the path where the intent carries no orderId.
     */
    private String qrcode;
    /**
     * Last image delivered by Glide; stays null until a load succeeds, and the permission callback
     * compresses it again before opening the selector.
     */
    private Bitmap bitmap;
    private String orderId;
    /**
     * Image source handed to Glide in loadData, the path taken when an orderId is present.
     */
    private String eDownload;
    /**
     * Full path of the last successful write in savaBitmap; unchanged when the write fails or
     * storage is not mounted.
     */
    private String imgFileName;
    /**
     * Raw response body of the order-detail request, set only on success and parsed into the
     * attachment when a contact is chosen.
     */
    private String mOrderDetailBean;
    /**
     * Message read by doForwardMessage and buildForwardRobotMessage to decide how to forward it.
     */
    private IMMessage forwardMessage;

    /**
     * Shared by the permission request and the contact selector, so onRequestPermissionsResult and
     * onActivityResult both match on this same value.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.iv_qrCode)
    ImageView ivQrCode;
    @Bind(R.id.activity_order_qr_code)
    LinearLayout activityOrderQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_e_qr_code);
        // Binding must come after setContentView so the ids resolve, and before initView writes to
        // tvHeaderTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("订单二维码");
        orderId = getIntent().getStringExtra("orderId");
        qrcode = getIntent().getStringExtra("qrcode");
        // An absent or empty orderId selects the direct qrcode path; the return keeps loadData,
        // and with it Integer.valueOf(orderId) in loadDetail, from running on that path.
        if (orderId == null||orderId.isEmpty()) {
            // A SimpleTarget receives the decoded drawable instead of filling a view, so the
            // bitmap can be captured, shown and saved in one place.
            Glide.with(this).load(qrcode).into(new SimpleTarget<GlideDrawable>(){
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    try {
                        // The cast expects a BitmapDrawable; any other drawable throws, is caught
                        // and printed below, and the image is then neither shown nor saved.
                        bitmap = ((BitmapDrawable) resource.getCurrent()).getBitmap();
                        ivQrCode.setImageBitmap(bitmap);
                        savaBitmap("share.png", Bitmap2Bytes(bitmap));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        loadData();
    }

    /**
     * The refresh button reaches this through initView when an orderId is present, so each tap
     * requests the detail again and reloads the image.
     * The detail request is asynchronous, so mOrderDetailBean may still be unset while the image
     * loads.
     */
    private void loadData() {
        loadDetail();
        Glide.with(this).load(eDownload).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                try {
                    bitmap = ((BitmapDrawable) resource.getCurrent()).getBitmap();
                    ivQrCode.setImageBitmap(bitmap);
                    savaBitmap("share.png", Bitmap2Bytes(bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 将Bitmap转换成PNG字节数组
     * @param bm
     *            Bitmap图片
     * @return 字节数组
     */
    public byte[] Bitmap2Bytes(Bitmap bm)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the bytes produced.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 保存图片至本地
     */
    public void savaBitmap(String imgName, byte[] bytes) {
        // Writes only when external storage is mounted; otherwise a tip is shown and imgFileName
        // keeps its previous value.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//如果SD卡状态正常挂载
            FileOutputStream fos = null;
            try {
                // If the external storage directory resolves to /sdcard, the file ends up at
                // /sdcard/MyImg/share.png.
                String imgPath = Environment.getExternalStorageDirectory().getCanonicalPath() + "/MyImg";//创建新的文件夹存放
                File file = new File(imgPath);
                // The result of mkdirs is not checked; if the folder cannot be made, opening the
                // stream throws and the IOException is caught below.
                if (!file.exists()) {
                    file.mkdirs();//创建新的文件夹
                }
                imgPath += "/" + imgName;
                // Opening the stream this way replaces any earlier share.png, so each load
                // overwrites the previous copy.
                fos = new FileOutputStream(imgPath);
                fos.write(bytes);
                Log.e("shmshmshm", "imgName = " + imgPath);
                imgFileName = imgPath;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // fos is null when the stream could not be opened, so closing is skipped;
                // otherwise it is closed even after a failed write.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            ToastUtil.showShortTip("请检查SD卡是否可用");
        }
    }

    @OnClick({R.id.back, R.id.refrash_tv_qr})
    public void onViewClicked(View view) {
        // Both bound views share this one handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.refrash_tv_qr:
                // Refresh reruns initView, which reads the intent extras again and picks the
                // direct or order-detail path anew.
                initView();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant is checked; an empty result array, as on a cancelled request, falls
        // through to the tip.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_PERSON:
                    // Needs bitmap to be set, since Bitmap2Bytes compresses it; the file is
                    // rewritten before the selector opens.
                    savaBitmap("share.png", Bitmap2Bytes(bitmap));
                    ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                    option.title = "选择转发的人";
                    option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                    option.multi = false;
                    // Allows exactly one buddy, and the choice comes back to onActivityResult
                    // under the same request code.
                    option.maxSelectNum = 1;

                    NimUIKit.startContactSelector(this, option, REQUEST_CODE_FORWARD_PERSON);
                    break;
            }
        } else {
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
        }

    }

    //转发
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed selection is ignored.
        if (resultCode == RESULT_OK) {
            // Only the first selected id is used below, which fits the selector's limit of one.
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            if (selected == null || selected.isEmpty()) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_PERSON:
                    OrderAttachment orderAttachment = new OrderAttachment();
                    // Depends on the detail request having already succeeded, since
                    // mOrderDetailBean is set only in loadDetail's success branch.
                    JSONObject jsonObject = JSONObject.parseObject(mOrderDetailBean);
                    Log.e("shmshmshm", "jsonObject = " + jsonObject);
                    orderAttachment.fromJson(jsonObject);
                    IMMessage message;
                    SessionTypeEnum sessionType = SessionTypeEnum.P2P;
                    // The chosen id becomes a one-to-one session; the text content is left null
                    // and the attachment carries the order.
                    message = MessageBuilder.createCustomMessage(selected.get(0), sessionType,
                            null, orderAttachment);
                    NIMClient.getService(MsgService.class).sendMessage(message, false);
                    break;
                default:
                    break;
            }
        }
    }

    private void loadDetail() {
        // Integer.valueOf throws NumberFormatException for a non-numeric orderId; initView calls
        // this path only for a non-empty one.
        RequestData.getOrderDetail(Integer.valueOf(orderId), new NetWorkCallBack() {
            @Override
            public void onResponse(int flag, boolean success, String message) {
                Log.e("shmshmshm", "response = " + message);
                if (success) {
                    // The body is stored as a raw string; a failed request instead shows the
                    // returned message and leaves the previous value in place.
                    mOrderDetailBean = message;


                } else {
                    ToastUtil.showShortTip(message);
                }
            }
        });
    }

    /**
     * 转发消息
     */
    private void doForwardMessage(String sessionId, SessionTypeEnum sessionTypeEnum) {
        IMMessage message;
        // Robot messages go through text conversion, others through createForwardMessage; a null
        // result from either is reported as an unsupported type.
        if (forwardMessage.getMsgType() == MsgTypeEnum.robot) {
            message = buildForwardRobotMessage(sessionId, sessionTypeEnum);
        } else {
            message = MessageBuilder.createForwardMessage(forwardMessage, sessionId, sessionTypeEnum);
        }
        if (message == null) {
            Toast.makeText(this, "该类型不支持转发", Toast.LENGTH_SHORT).show();
            return;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * 构造转发消息，用于机器人消息转发，对不支持的消息类型作文本消息转换转发。
     */
    private IMMessage buildForwardRobotMessage(String sessionId, SessionTypeEnum sessionTypeEnum) {
        IMMessage result = null;
        if (forwardMessage.getMsgType() == MsgTypeEnum.robot && forwardMessage.getAttachment() != null) {
            RobotAttachment attachment = (RobotAttachment) forwardMessage.getAttachment();
            // Only robot-type messages not sent by the robot become plain text; robot-sent ones
            // leave result null, which doForwardMessage reports as unsupported.
            if (!attachment.isRobotSend()) {
                // 转成普通的文本消息
                result = MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, forwardMessage.getContent());
            }
        }
        return result;
    }
}
