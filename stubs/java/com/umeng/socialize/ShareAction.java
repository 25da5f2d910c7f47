package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Umeng share SDK's ShareAction (not served by any registry). open() shows a plain
 * share board (the platforms, then the custom buttons) and tells the board listener which was tapped;
 * share() reaches no platform: it reports to the callback that sharing is not available here.
 */
public class ShareAction {
    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<SHARE_MEDIA>();
    private final List<String> buttonWords = new ArrayList<String>();
    private ShareBoardlistener boardListener;
    private String text;
    private UMWeb media;
    private UMImage extra;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    /** A custom board button; showWord is what the board listener gets in SnsPlatform.mShowWord. */
    public ShareAction addButton(String showWord, String keyWord, String icon, String grayIcon) {
        buttonWords.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction withExtra(UMImage extra) {
        this.extra = extra;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the share board. */
    public void open() {
        final int platforms = displayList.size();
        String[] labels = new String[platforms + buttonWords.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = i < platforms ? label(displayList.get(i)) : label(buttonWords.get(i - platforms));
        }
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (boardListener == null) {
                    return;
                }
                if (which < platforms) {
                    SHARE_MEDIA media = displayList.get(which);
                    boardListener.onclick(new SnsPlatform(media.name()), media);
                } else {
                    boardListener.onclick(new SnsPlatform(buttonWords.get(which - platforms)), null);
                }
            }
        }).show();
    }

    /** No share platform is reachable here: the callback gets onError saying so. */
    public void share() {
        if (callback != null) {
            callback.onError(platform, new Throwable("分享不可用：此处没有 " + platform + " 分享服务"));
        }
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            default:
                return media.name();
        }
    }

    /** A custom button shows the app's string resource of that name, else the word itself. */
    private String label(String word) {
        int id = activity.getResources().getIdentifier(word, "string", activity.getPackageName());
        return id != 0 ? activity.getString(id) : word;
    }
}
