/*
 * Builds and shows the update dialog from a VersionBean in its constructor; a forced update
 * removes both the cancel button and back-key cancel. Pressing update disables the button and
 * calls DownloadUtil, which reports progress and the result on the main thread. Progress fills the
 * bar and label, and on success the dialog closes and the file goes to the system installer. A
 * failed download restores the button so the user can try again.
 */
package com.rennorel.rennorel.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.VersionBean;

import java.io.File;

/**
 * The new-version dialog, shown as soon as it is constructed: 立即更新 downloads the APK through
 * DownloadUtil (progress in the dialog) and hands it to the installer; 以后再说 (absent for a forced
 * update) closes it.
 */
public class DownLoadVersionDialogUtil {

    private final Context context;
    private final Dialog dialog;
    private final ProgressBar pbProgress;
    private final TextView tvProgress;
    /**
     * Kept as a field so download can disable and relabel it, and its failure path can restore it.
     */
    private final Button btnUpdate;

    public DownLoadVersionDialogUtil(Context context, final VersionBean versionBean, final String url) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_update);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A forced update can't be closed with the back key or a touch outside.
        dialog.setCancelable(!versionBean.forcedUpdate);
        ((TextView) dialog.findViewById(R.id.version_tv_title)).setText("发现新版本 V" + versionBean.version);
        ((TextView) dialog.findViewById(R.id.version_tv_content)).setText(versionBean.content);
        pbProgress = (ProgressBar) dialog.findViewById(R.id.version_pb_progress);
        tvProgress = (TextView) dialog.findViewById(R.id.version_tv_progress);
        btnUpdate = (Button) dialog.findViewById(R.id.version_btn_update);
        Button btnCancel = (Button) dialog.findViewById(R.id.version_btn_cancel);
        // Hiding the cancel button leaves update as the only way out of a forced update.
        if (versionBean.forcedUpdate) {
            btnCancel.setVisibility(View.GONE);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(url, versionBean.version);
            }
        });
        dialog.show();
    }

    private void download(String url, String version) {
        // Disabled first so repeated taps can't start parallel downloads of the same file.
        btnUpdate.setEnabled(false);
        btnUpdate.setText("正在下载");
        pbProgress.setProgress(0);
        pbProgress.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText("0%");
        // The file name carries the version, so version "2.3" saves as rennorel-2.3.apk in this
        // folder. No orderId is sent.
        String dir = Environment.getExternalStorageDirectory() + "/rennorel/Download";
        DownloadUtil.getInstance().download(url, dir, "rennorel-" + version + ".apk", null, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                // The dialog closes before the installer opens.
                dialog.dismiss();
                install(path);
            }

            @Override
            public void onDownloading(int progress) {
                // Runs on the main thread, because DownloadUtil posts it there, so the views are
                // set directly.
                pbProgress.setProgress(progress);
                tvProgress.setText(progress + "%");
            }

            @Override
            public void onDownloadFailed() {
                Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                // The dialog stays open and the button returns to 立即更新 so the user can retry.
                btnUpdate.setEnabled(true);
                btnUpdate.setText("立即更新");
            }
        });
    }

    /** Opens the package installer on the downloaded APK. */
    private void install(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context passed in need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.rennorel.rennorel", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }
}
