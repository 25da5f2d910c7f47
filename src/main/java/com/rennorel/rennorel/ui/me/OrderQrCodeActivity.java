/*
 * Shows an order's QR code and lets the user pass the order on, either as a custom chat message to
 * one contact or as a WeChat mini-program card. onCreate reads orderId, qrcode and type from the
 * launching intent. When orderId is null or empty it loads the passed qrcode image directly;
 * otherwise it requests the order detail and the QR code image from the server. Each loaded image
 * is shown, kept as a bitmap and written to share.png on external storage. Forwarding needs the
 * storage write permission and opens a single-contact picker, and onActivityResult then sends the
 * cached order detail JSON as an OrderAttachment to the chosen account.
 */
package com.rennorel.rennorel.ui.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 名字：订单二维码界面
 */

public class OrderQrCodeActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_qrCode)
    ImageView ivQrCode;

    private String qrcode;//二维码
    private String orderId;//订单id
    /**
     * Passed unchanged, together with orderId, to the QR code request.
     */
    private String type;
    /**
     * Set by whichever image load finishes; it stays null until then, which the permission
     * callback checks before saving.
     */
    private Bitmap bitmap;//二维码bitmap
    /**
     * Full path of the last saved image, assigned only after the write succeeds.
     */
    private String imgFileName;//保存二维码的图片名
    /**
     * Raw order detail JSON text from loadDetail; it is null until that request succeeds, and
     * forwarding is refused while it is.
     */
    private String mOrderDetailBean;
    /**
     * Created after loadData, so only the click handlers, which run later, use it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_qr_code);
        ButterKnife.bind(this);
        // initView must run before loadData, because loadData branches on the orderId that
        // initView reads from the intent.
        initView();
        loadData();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    private void initView() {
        tvHeaderTitle.setText("订单二维码");
        orderId = getIntent().getStringExtra("orderId");
        qrcode = getIntent().getStringExtra("qrcode");
        type = getIntent().getStringExtra("type");
    }

    /**
     * 小程序GO!
     */
    private void mini(String id){
        // Without the WeChat app installed nothing is sent, and the user only gets a toast.
        if (api.isWXAppInstalled()) {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
            // The order id becomes the id query parameter of the mini-program page, e.g. id 42
            // gives a path ending in default?id=42.
            miniProgram.path = "/pages/order/detail/default/default?id="+id;            //小程序页面路径；
            Log.e("shmshmshm","miniProgramObj.path = "+miniProgram.path);
            WXMediaMessage msgs = new WXMediaMessage(miniProgram);
            msgs.title = "【示例服务】点我一下，确认订单";                    // 小程序消息title
            msgs.description = "【示例服务】点我一下，确认订单";               // 小程序消息desc

            // The launcher icon serves as the card's thumbnail.
            Bitmap temp=   BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

            msgs.setThumbImage(temp);
            //构造Req 注意transaction字段与类型
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msgs;
            req.scene = SendMessageToWX.Req.WXSceneSession;//目前支持会话
            api.sendReq(req);
        } else {
            ToastUtil.showShortTip("请先下载微信");
        }

    }

    /**
     * Makes each transaction tag unique by appending the current time in milliseconds, e.g.
     * "miniProgram" at 1234 ms gives "miniProgram1234"; a null type yields only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void loadData() {
        // No order id means the caller supplied the QR code image itself, so no server requests
        // are made.
        if (orderId == null || orderId.isEmpty()) {
            //直接加载传入的二维码

            Glide.with(OrderQrCodeActivity.this).load(qrcode).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    try {
                        // The image is shown before the cast, so it still displays if the drawable
                        // is not bitmap-backed and the cast throws.
                        ivQrCode.setImageDrawable(glideDrawable);
                        // getCurrent returns the drawable being shown. Glide's bitmap drawable and
                        // a plain BitmapDrawable both expose a bitmap; any other type makes the
                        // BitmapDrawable cast throw, and the catch leaves bitmap unchanged.
                        bitmap = glideDrawable.getCurrent() instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) glideDrawable.getCurrent()).getBitmap() : ((BitmapDrawable) glideDrawable.getCurrent()).getBitmap();
                        // The bitmap is re-encoded as PNG and overwrites share.png each time an
                        // image arrives.
                        savaBitmap("share.png",Bitmap2Bytes(bitmap));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // The detail request runs alongside the QR code request, and the responses may arrive
            // in either order; forwarding only works once the detail has arrived.
            loadDetail();
            RequestData.getQrCode(orderId, type, new NetWorkCallBack() {
                @Override
                public void onResponse(int id, boolean isSuccess, String data) {
                    // On failure, data carries the message shown to the user; on success, it is
                    // the image source given to Glide.
                    if (isSuccess) {
                        //加载二维码

                        Glide.with(OrderQrCodeActivity.this).load(data).into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                try {
                                    ivQrCode.setImageDrawable(glideDrawable);
                                    // Same bitmap extraction as the direct-load branch above.
                                    bitmap = glideDrawable.getCurrent() instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) glideDrawable.getCurrent()).getBitmap() : ((BitmapDrawable) glideDrawable.getCurrent()).getBitmap();
                                    savaBitmap("share.png",Bitmap2Bytes(bitmap));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else {
                        ToastUtil.showShortTip(data);
                    }
                }
            });
        }
    }

    public byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /***
     * 图片的保存
     *
     * @param imgName 图片名称
     * @param bytes   图片流
     */
    public void savaBitmap(String imgName, byte[] bytes) {
        // Nothing is written unless external storage is mounted; the user gets a toast instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //判断SD
            FileOutputStream fileOutputStream = null;
            try {
                // Files go to a MyImg folder at the storage root. If mkdirs cannot create it,
                // opening the stream below throws an IOException, which is caught here.
                String path = Environment.getExternalStorageDirectory().getCanonicalPath() + "/MyImg";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String imgName1 = path + "/" + imgName;
                fileOutputStream = new FileOutputStream(imgName1);
                fileOutputStream.write(bytes);
                Log.e("shmshmshm", "imgName = "+imgName1);
                imgFileName=imgName1;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream whether or not the write threw.
                if (null != fileOutputStream) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            ToastUtil.showShortTip("请检查SD卡是否可用");
        }
    }

    @OnClick({R.id.back, R.id.qr_tv_share, R.id.share_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.qr_tv_share:
                //转发给联系人
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_FORWARD_PERSON);
                } else {
                    // 启动联系人选择组件
                    ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                    option.title = "选择转发的人";
                    option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                    // Single selection capped at one, so onActivityResult reads only the first
                    // selected account.
                    option.multi = false;
                    option.maxSelectNum = 1;
                    NimUIKit.startContactSelector(this, option, REQUEST_CODE_FORWARD_PERSON);
                }
                break;
            case R.id.share_tv:
                //分享小程序到微信
                if (orderId == null || orderId.isEmpty()) {
                    ToastUtil.showShortTip("暂无订单信息，无法分享");
                } else {
                    mini(orderId);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission requested. An empty
        // result array, as when the request is interrupted, is treated as a denial.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                // 二维码可能尚未加载完成
                if (bitmap != null) {
                    // Re-saves the image now that writing is allowed, since the save made at load
                    // time may have failed without the permission.
                    savaBitmap("share.png", Bitmap2Bytes(bitmap));
                }
                // 启动联系人选择组件
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "选择转发的人";
                option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                option.multi = false;
                option.maxSelectNum = 1;
                NimUIKit.startContactSelector(this, option, REQUEST_CODE_FORWARD_PERSON);
            }
        } else {
            // Permission Denied
            ToastUtil.showShortTip("权限未开启，暂时无法使用此功能");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns without sending anything.
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_DATA holds the chosen account ids; a missing or empty list ends the handling
            // here.
            ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            if (selected == null || selected.isEmpty()) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_PERSON:
                    OrderAttachment orderAttachment = new OrderAttachment();
                    // A null result, which includes the case where the order detail has not
                    // arrived yet, stops the forward in the branch below.
                    JSONObject jsonObject = JSONObject.parseObject(mOrderDetailBean);
                    Log.e("shmshmshm", "jsonObject = " + jsonObject);
                    if (jsonObject == null) {
                        ToastUtil.showShortTip("暂无订单详情，无法转发");
                        break;
                    }
                    orderAttachment.fromJson(jsonObject);
                    // 构造自定义消息
                    SessionTypeEnum sessionTypeEnum = SessionTypeEnum.P2P;
                    // Builds a one-to-one custom message addressed to the first selected account,
                    // carrying the order attachment.
                    IMMessage customMessage = MessageBuilder.createCustomMessage(selected.get(0), sessionTypeEnum, null, orderAttachment);
                    // The false flag sends this as a new message rather than a resend.
                    NIMClient.getService(MsgService.class).sendMessage(customMessage, false);
                    break;
                case REQUEST_CODE_FORWARD_TEAM:
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared by the permission request and the contact picker, so both callbacks recognise the
     * forward flow.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;
    private IMMessage forwardMessage;

    /**
     * 加载订单详情
     */
    private void loadDetail() {
        // Integer.valueOf converts the order id string into the number the detail request takes; a
        // non-numeric id throws here.
        RequestData.getOrderDetail(Integer.valueOf(orderId), new NetWorkCallBack() {
            @Override
            public void onResponse(int id, boolean isSuccess, String data) {
                Log.e("shmshmshm","response = "+data);
                if (isSuccess) {
                    //保存订单详情
                    mOrderDetailBean = data;
                } else {
                    ToastUtil.showShortTip(data);
                }
            }
        });
    }

    /**
     * Robot messages are rebuilt by buildForwardRobotMessage; others are copied by
     * MessageBuilder.createForwardMessage. A null result means the type cannot be forwarded, and
     * only a toast is shown. forwardMessage must be set before this is called.
     */
    private void doForwardMessage(String sessionId, SessionTypeEnum sessionType) {

        IMMessage forwardMessageTmp = null;
        if (forwardMessage.getMsgType() == MsgTypeEnum.robot) {
            forwardMessageTmp = buildForwardRobotMessage(sessionId, sessionType);
        } else {
            forwardMessageTmp = MessageBuilder.createForwardMessage(forwardMessage, sessionId, sessionType);
        }

        if (forwardMessageTmp == null) {
            Toast.makeText(this, "该类型不支持转发", Toast.LENGTH_SHORT).show();
        } else {
            // 发送消息到服务器和本地数据库
            NIMClient.getService(MsgService.class).sendMessage(forwardMessageTmp, false);
        }
    }

    private IMMessage buildForwardRobotMessage(String sessionId, SessionTypeEnum sessionTypeEnum) {
        // Only robot-type messages with an attachment that were not sent by the robot are
        // forwarded, rebuilt as plain text from their content.
        if (forwardMessage.getMsgType() == MsgTypeEnum.robot && forwardMessage.getAttachment() != null) {
            RobotAttachment attachment = (RobotAttachment) forwardMessage.getAttachment();
            if (!attachment.isRobotSend()) {
                // 目前仅支持纯文本消息的转发
                return MessageBuilder.createTextMessage(sessionId, sessionTypeEnum, forwardMessage.getContent());
            }
        }
        // Every other case returns null, which the caller reports as unsupported.
        return null;
    }
}
