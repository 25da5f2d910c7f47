/*
 * Application class that installs multidex support as its base context is attached, then in
 * onCreate configures analytics, social sharing and the share platforms' keys. It stores itself as
 * a static singleton and runs the remaining setup in a fixed order: screen size, push
 * registration, the IM client and its UI kit, a font-scale reset, and a background thread that
 * fetches ID-card and liveness licenses. getInstance returns null until onCreate has assigned the
 * instance.
 */
package com.rennorel.rennorel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.view.WindowManager;

import com.rennorel.rennorel.utils.DeviceUtils;
import com.rennorel.rennorel.utils.ImUtils;
import com.rennorel.rennorel.utils.ScreenUtil;
import com.rennorel.rennorel.utils.im.DemoCache;
import com.rennorel.rennorel.utils.im.chatroom.ChatRoomSessionHelper;
import com.rennorel.rennorel.utils.im.config.preference.UserPreferences;
import com.rennorel.rennorel.utils.im.contact.ContactHelper;
import com.rennorel.rennorel.utils.im.session.SessionHelper;
import com.rennorel.rennorel.youmeng.CustomNotificationHandler;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class AppApplication extends MultiDexApplication {
    /**
     * Broadcast after push registration ends; it is sent on success and on failure alike, so a
     * receiver learns that registration finished but not its outcome.
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Assigned in onCreate, so getInstance returns null for any caller that runs before it.
     */
    private static AppApplication mInstance;
    private Handler handler;

    /***
     * 多dex处理
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here rather than in onCreate so that classes in secondary dex files can be
        // loaded before onCreate starts touching the SDKs.
        MultiDex.install(this);
    }

    public static synchronized AppApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        /**友盟**/
        /**
         * 友盟初始化
         * @param context AppApplication对象
         * @param deviceType 设备类型（手机）
         * @param appkey  申请得到
         */
        UMConfigure.init(this
                , UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);

        /**分享初始化**/
        UMShareAPI.get(this);
        ScreenUtil.init(this);
        // UM 微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_ID");
        //新浪微博(第三个参数为回调地址)
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        Config.DEBUG = true;
        // Set before init() so that code reached from the init steps can already use getInstance.
        mInstance = this;
        init();
    }

    private void init() {
        // Screen size is recorded first; the license thread is started last and does not delay the
        // steps before it.
        initDeviceInfo();
        initPushSDK();
        initIM();
        initTextSize();
        initFaceId();
    }

    private void initFaceId() {
        // The license requests run on a new thread so their network fetches do not block the main
        // thread during startup.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Manager manager = new Manager(getApplicationContext());
                IDCardQualityLicenseManager idCardLicenseManager = new IDCardQualityLicenseManager(getApplicationContext());
                // The ID-card manager is registered and a fetch is made, then the liveness manager
                // is registered and the fetch is repeated with the same identifier.
                manager.registerLicenseManager(idCardLicenseManager);
                String uuid = "13213214321424";
                manager.takeLicenseFromNetwork(uuid);
                String contextStr = manager.getContext(uuid);
                // Diagnostic logging of the license context and cached-license result under the
                // tag "ceshi".
                Log.w("ceshi", "contextStr====" + contextStr);
                Log.w("ceshi", "idCardLicenseManager.checkCachedLicense()===" + idCardLicenseManager.checkCachedLicense());
                if (idCardLicenseManager.checkCachedLicense() > 0) {}
                LivenessLicenseManager licenseManager = new LivenessLicenseManager(getApplicationContext());
                manager.registerLicenseManager(licenseManager);
                manager.takeLicenseFromNetwork(uuid);
                if (licenseManager.checkCachedLicense() > 0) {}
            }
        }).start();

    }

    /**
     * 云信初始化
     */
    private void initIM() {
        // 设置全局的Context
        DemoCache.setContext(this);
        // The IM client is initialised in every process of the app; the block below limits the UI
        // kit, notification setting and contact data to the main process.
        NIMClient.init(this, ImUtils.loginInfo(), ImUtils.options());
        PinYin.init(this);
        PinYin.validate();
        // 以下逻辑只在主进程初始化时执行
        if (ImUtils.inMainProcess(this)) {
            // 初始化UIKit模块
            PinYin.init(this);
            PinYin.validate();
            initUIKit();

            // 新消息是否需要提醒以及通知栏消息设置，设置为false，不提醒（即使前台模式）
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

            // 初始化通讯录列表数据
            ContactHelper.init();
        }
    }

    /**
     * 云信UIKit 初始化
     */
    private void initUIKit() {
        // 初始化UIKit
        NimUIKit.init(this);
        // 会话窗口的定制初始化。
        SessionHelper.init();

        // 聊天室聊天界面入口
        ChatRoomSessionHelper.init();
        ContactHelper.init();
    }

    /**
     * 友盟推送初始化
     */
    private void initPushSDK() {
        final PushAgent mPushAgent = PushAgent.getInstance(this);

        mPushAgent.setDebugMode(true);
        //声音
        mPushAgent.setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);

        handler = new Handler();

        // Registration completes asynchronously; the device token passed to onSuccess is not kept,
        // and only the broadcast reports the result.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));

            }
        });

        // This handler decides what happens when the user taps a push notification.
        CustomNotificationHandler notificationClickHandler = new CustomNotificationHandler();
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 字体大小 初始化
     */
    private void initTextSize() {
        Resources res = getResources();
        // A default Configuration carries a font scale of 1, so applying it stops the system
        // font-size setting from enlarging text drawn from these resources.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * 设备信息 初始化
     */
    private void initDeviceInfo() {
        // Width and height are in pixels and are taken once here, in whatever orientation the
        // device has at launch, into static fields for use elsewhere.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DeviceUtils.SCREEN_WIDTH = wm.getDefaultDisplay().getWidth();
        DeviceUtils.SCREEN_HEIGHT = wm.getDefaultDisplay().getHeight();
    }

}
