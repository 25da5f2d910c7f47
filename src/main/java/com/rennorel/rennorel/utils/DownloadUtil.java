/*
 * Runs HTTP GET downloads on one shared OkHttpClient and streams each body to a file, passing
 * every listener callback to the main thread through a Handler. download builds the URL and an
 * optional Authorization header, and okhttp runs the call on its own thread. The body is copied in
 * 8 KB chunks, with a progress report each time the whole percent changes, and then success or
 * failure is posted.
 */
package com.rennorel.rennorel.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with okhttp (the member's token in the Authorization header) into a folder,
 * reporting progress and the result to the listener on the main thread.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        /** @param path the saved file */
        void onDownloadSuccess(String path);

        /** @param progress 0-100 */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Created lazily by getInstance, which is synchronized so two threads can't build two
     * instances.
     */
    private static DownloadUtil downloadUtil;
    /**
     * One client serves all downloads, so they share its connection pool and threads.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * GETs url (with ?orderId= when orderId is given) and saves the body as saveDir/fileName.
     */
    public void download(String url, final String saveDir, final String fileName, String orderId, final OnDownloadListener listener) {
        // okhttp runs its callbacks on its own threads, so every listener call is posted through
        // this main-thread handler.
        final Handler handler = new Handler(Looper.getMainLooper());
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        // A null orderId leaves the URL unchanged.
        if (orderId != null) {
            urlBuilder.addQueryParameter("orderId", orderId);
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        // The member's stored token goes into Authorization only when it is set; otherwise the
        // request is sent without it.
        if (MemberUtil.cookie != null) {
            request.header("Authorization", MemberUtil.cookie);
        }
        okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(handler, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure. The response is closed to
                // release the connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    failed(handler, listener);
                    return;
                }
                File dir = new File(saveDir);
                File file = new File(dir, fileName);
                byte[] buf = new byte[8192];
                // This is -1 when the server sends no length, and then progress stays 0 until
                // success.
                long total = body.contentLength();
                long sum = 0;
                // Starts at -1 so the first chunk always reports, even at 0%.
                int lastProgress = -1;
                try {
                    // A failed mkdirs surfaces as an IOException from the FileOutputStream below,
                    // which becomes a failure.
                    dir.mkdirs();
                    InputStream is = body.byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Computed in long, because for a 30 MB file sum*100 reaches about 3
                            // billion, beyond int. For example, 5,000,000 of 20,000,000 bytes
                            // gives 25.
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Only a change in the whole percent is posted, so there are at most
                            // about 101 progress posts per download, however many chunks arrive.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        fos.close();
                        response.close();
                    }
                } catch (IOException e) {
                    response.close();
                    failed(handler, listener);
                    return;
                }
                // Reached only after the streams are closed, so the listener gets a complete file.
                final String path = file.getAbsolutePath();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(path);
                    }
                });
            }
        });
    }

    /**
     * Posts the failure to the main thread, like every other callback.
     */
    private void failed(Handler handler, final OnDownloadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
