package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for xUtils' RequestParams (not served by any registry): the headers, form fields and files
 * of one request; the fields are sent first, then the files. A field whose value is null is not sent.
 */
public class RequestParams {
    private final List<String[]> headers = new ArrayList<String[]>();
    private final List<String[]> fields = new ArrayList<String[]>();
    private final List<Object[]> files = new ArrayList<Object[]>();

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        fields.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file, String mimeType) {
        files.add(new Object[]{name, file, mimeType});
    }

    /**
     * The okhttp request for these params (used by HttpUtils): multipart when a file is added, else a
     * url-encoded form.
     */
    public Request toRequest(String method, String url) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] f : fields) {
                if (f[1] != null) {
                    form.add(f[0], f[1]);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] f : fields) {
                if (f[1] != null) {
                    multipart.addFormDataPart(f[0], f[1]);
                }
            }
            for (Object[] f : files) {
                File file = (File) f[1];
                multipart.addFormDataPart((String) f[0], file.getName(),
                        RequestBody.create(MediaType.parse((String) f[2]), file));
            }
            body = multipart.build();
        }
        Request.Builder request = new Request.Builder().url(url).method(method, body);
        for (String[] h : headers) {
            if (h[1] != null) {
                request.addHeader(h[0], h[1]);
            }
        }
        return request.build();
    }
}
