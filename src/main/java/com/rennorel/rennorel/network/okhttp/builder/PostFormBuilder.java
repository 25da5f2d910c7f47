/*
 * Builds a POST from form fields and optional files, choosing the body type in build(). With no
 * file added it sends a url-encoded form; otherwise it sends multipart/form-data, text fields
 * first and files after. The finished body goes to OtherRequest in the slot where GetBuilder
 * passes null.
 */
package com.rennorel.rennorel.network.okhttp.builder;

import com.rennorel.rennorel.network.okhttp.request.OtherRequest;
import com.rennorel.rennorel.network.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A POST of form fields: url-encoded, or multipart/form-data once a file is added.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {

    /**
     * fileNames and files are parallel lists: entry i of one belongs to entry i of the other, so
     * they must only grow together through addFile.
     */
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    /** Adds a file part: form field {@code name}, file name {@code filename}. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        // Adding the same field name twice keeps both parts; nothing is replaced.
        fileNames.add(new String[]{name, filename});
        files.add(file);
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        // Stores the caller's map itself, so addParams afterwards writes into that map.
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        // With no files the params go out url-encoded; a null params map gives an empty form body.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            // Files follow all text fields, in the order addFile was called.
            for (int i = 0; i < files.size(); i++) {
                String[] names = fileNames.get(i);
                // The content type is guessed from the file name's extension, so "photo.png" gives
                // image/png. An unknown extension gives null, and the type falls back to
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(names[1]);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                // The file is read when the body is written, not here, so it must still exist when
                // the request runs.
                multipart.addFormDataPart(names[0], names[1], RequestBody.create(mediaType, files.get(i)));
            }
            body = multipart.build();
        }
        // Params are passed as null because they are already encoded in the body.
        return new OtherRequest(body, null, "POST", url, tag, null, headers, id).build();
    }
}
