package com.rennorel.rennorel.network.okhttp;

import com.rennorel.rennorel.network.okhttp.builder.PostFormBuilder;

/**
 * Entry to the small request builders over okhttp.
 */
public class OkHttpUtils {

    /** A POST form (multipart when files are added). */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
