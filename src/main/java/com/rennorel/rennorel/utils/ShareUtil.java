/*
 * Opens Umeng share boards for inviting friends or sharing the app download, each offering QQ,
 * WeChat and WeChat Moments plus custom SMS and copy-link buttons. The board's click callback
 * picks the action: the custom buttons open the SMS composer or copy a link, QQ first checks
 * storage permission, and other platforms get a web link card. Every Umeng share reports back to a
 * CustomShareListener, which shows a toast for success or failure. The two public methods differ
 * only in links and card text, and inviteFriend adds the member's invitation code.
 */
package com.rennorel.rennorel.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.ClipboardManager;
import android.util.Log;
import android.widget.Toast;

import com.rennorel.rennorel.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;

/**
 * Holds only static entry points, and each call builds a fresh board and listener.
 */
public class ShareUtil {

    /**
     * MemberUtil.member.invitationCode is read when a button is clicked, not when the board opens,
     * so a member must be set by then.
     */
    public static void inviteFriend(final Activity context){

        // One listener serves every share started from this board.
        final CustomShareListener mShareListener = new CustomShareListener(context);
        // The two custom buttons are later told apart by comparing mShowWord with the same strings
        // given here.
        ShareAction mShareAction = new ShareAction(context).setDisplayList( SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN
                , SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton( "sms_share" , "sms_share" , "text_share" , "text_share")
                .addButton( "copy_share" , "copy_share" , "copy_share" , "copy_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons are matched by their word before any platform check.
                        if(snsPlatform.mShowWord.equals("sms_share")){
                            Intent intentFinalMessage = new Intent(Intent.ACTION_VIEW);
                            // This MIME type opens the messaging app with sms_body as the
                            // prefilled text.
                            intentFinalMessage.setType("vnd.android-dir/mms-sms");
                            // The invitation code is appended as is to the register link inside
                            // the message.
                            intentFinalMessage.putExtra("sms_body", "叠石桥e服务，携手科技智能，共创增值未来。下载地址：https://www.service-portal.example:5443/api/v1.0.0/member/to-register?invitationCode="+ MemberUtil.member.invitationCode);
                            context.startActivity(intentFinalMessage);

                        } else if(snsPlatform.mShowWord.equals("copy_share")){
                            // Uses the android.text ClipboardManager, whose setText places the
                            // plain link on the clipboard.
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText("https://www.service-portal.example:5443/api/v1.0.0/member/to-register?invitationCode="+MemberUtil.member.invitationCode);
                            Toast.makeText(context, "复制链接成功", Toast.LENGTH_LONG).show();
                        }else if (share_media== SHARE_MEDIA.SMS){
                            UMImage image = new UMImage(context, R.drawable.ic_launcher);
                            new ShareAction(context).withText( "叠石桥ｅ服务" ).setPlatform(share_media)
                                    .setCallback(mShareListener).withExtra(image).share();

                        } else if(share_media== SHARE_MEDIA.QQ){
                            // Without storage permission, a QQ click only requests it under
                            // WRITE_EXTERNAL_STORAGE_REQUEST_CODE and nothing is shared, so the
                            // user has to tap QQ again after granting it.
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(context,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionCode.WRITE_EXTERNAL_STORAGE_REQUEST_CODE);

                            } else {

                                // Builds a web card from the link, a title, a description and a
                                // thumbnail image.
                                UMWeb web = new UMWeb("https://www.service-portal.example:5443/api/v1.0.0/member/to-register?invitationCode="+ MemberUtil.member.invitationCode);
                                web.setTitle("邀请好友注册APP");//标题
                                web.setDescription("进货批发首选叠石桥e服务");//描述
                                web.setThumb(new UMImage(context,R.drawable.yaoqingfenxiang));
                                new ShareAction(context).withMedia(web).withText("叠石桥ｅ服务").setPlatform(share_media)
                                        .setCallback(mShareListener).share();
                            }
                        }else{
                            // WeChat, Moments and any other platform share the same card with no
                            // permission check.
                            UMWeb web = new UMWeb("https://www.service-portal.example:5443/api/v1.0.0/member/to-register?invitationCode="+ MemberUtil.member.invitationCode);
                            web.setTitle("邀请好友注册APP");//标题
                            web.setDescription("进货批发首选叠石桥e服务");//描述
                            web.setThumb(new UMImage(context,R.drawable.yaoqingfenxiang));
                            new ShareAction(context).withMedia(web).withText( "叠石桥ｅ服务" ).setPlatform(share_media)
                                    .setCallback(mShareListener).share();

                        }
                    }
                });

        // This only shows the board; sharing waits for a click.
        mShareAction.open();//显示
    }

    /**
     * Same board and branches as inviteFriend, but every link points at the app download and no
     * member data is needed.
     */
    public static void shareApp(final Activity context){

        final CustomShareListener mShareListener = new CustomShareListener(context);
        ShareAction mShareAction = new ShareAction(context).setDisplayList( SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN
                , SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton( "sms_share" , "sms_share" , "text_share" , "text_share")
                .addButton( "copy_share" , "copy_share" , "copy_share" , "copy_share")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if(snsPlatform.mShowWord.equals("sms_share")){
                            Intent intentFinalMessage = new Intent(Intent.ACTION_VIEW);
                            intentFinalMessage.setType("vnd.android-dir/mms-sms");
                            intentFinalMessage.putExtra("sms_body", "叠石桥e服务，携手科技智能，共创增值未来。下载地址：http://www.service-portal.example:5149/api/v1.0.0/download");
                            context.startActivity(intentFinalMessage);

                        } else if(snsPlatform.mShowWord.equals("copy_share")){
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The copied link uses a different host and port from the SMS text and
                            // the card.
                            cm.setText("http://www.download-mirror.example:5148/api/v1.0.0/download");
                            Toast.makeText(context, "复制链接成功", Toast.LENGTH_LONG).show();
                        }else if (share_media== SHARE_MEDIA.SMS){
                            UMImage image = new UMImage(context, R.drawable.ic_launcher);
                            new ShareAction(context).withText( "叠石桥ｅ服务" ).setPlatform(share_media)
                                    .setCallback(mShareListener).withExtra(image).share();

                        } else if(share_media== SHARE_MEDIA.QQ){
                            // As in inviteFriend, a missing storage permission is only requested
                            // and nothing is shared.
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(context,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionCode.WRITE_EXTERNAL_STORAGE_REQUEST_CODE);

                            } else {

                                UMWeb web = new UMWeb("http://www.service-portal.example:5149/api/v1.0.0/download");
                                web.setTitle("叠石桥量身定制APP");//标题
                                web.setDescription("携手科技智能,创增值未来.");//描述
                                // The app card uses the launcher icon as its thumbnail, while the
                                // invite card uses a separate image.
                                web.setThumb(new UMImage(context, R.drawable.ic_launcher));
                                new ShareAction(context).withMedia(web).withText("叠石桥ｅ服务").setPlatform(share_media)
                                        .setCallback(mShareListener).share();
                            }
                        }else{
                            UMWeb web = new UMWeb("http://www.service-portal.example:5149/api/v1.0.0/download");
                            web.setTitle("叠石桥量身定制APP");//标题
                            web.setDescription("携手科技智能,创增值未来.");//描述
                            web.setThumb(new UMImage(context, R.drawable.ic_launcher));
                            new ShareAction(context).withMedia(web).withText( "叠石桥ｅ服务" ).setPlatform(share_media)
                                    .setCallback(mShareListener).share();

                        }
                    }
                });

        mShareAction.open();//显示
    }
    /**
     * Turns Umeng share callbacks into toasts, holding the activity weakly so that a pending share
     * does not keep it alive.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        /**
         * Start and cancel are ignored, so a cancelled share shows nothing.
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and gets its own saved-to-favorites toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // The listed platforms get no toast on success; any other platform shows its name
                // with a success message.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same listed platforms stay silent on failure; others show a toast and log the
            // throwable's message when it is not null.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
