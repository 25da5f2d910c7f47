/*
 * Downloads a contract PDF through the shared DownloadUtil into the app's Download folder, then
 * opens it with any app that views PDFs. viewPDF also opens a file that is already saved. Only the
 * start, saved and failure toasts are shown; progress is ignored.
 */
package com.rennorel.rennorel.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.rennorel.rennorel.AppApplication;

import java.io.File;

/**
 * Contract PDFs: download one from a URL into rennorel/Download and open it, or open a saved one.
 */
public class DownloadUtils {

    private final String url;

    public DownloadUtils(String url) {
        this.url = url;
    }

    /** Downloads the PDF (name = the URL's last path segment) and opens it when done. */
    public void downloadPDFFile() {
        String dir = Environment.getExternalStorageDirectory() + "/rennorel/Download";
        // The file keeps the URL's last path segment, so .../contract/ab12.pdf is saved as
        // ab12.pdf. A URL with no path falls back to contract.pdf.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            name = "contract.pdf";
        }
        ToastUtil.showShortTip("开始下载合同");
        DownloadUtil.getInstance().download(url, dir, name, null, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                ToastUtil.showShortTip("合同已保存到" + path);
                viewPDF(path);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                ToastUtil.showShortTip("合同下载失败");
            }
        });
    }

    /** Opens a saved PDF in a viewer app. */
    public static void viewPDF(String path) {
        // Uses the application context, so the intent needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity.
        Context context = AppApplication.getInstance();
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.rennorel.rennorel", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/pdf");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortTip("没有可以打开PDF的应用");
        }
    }
}
