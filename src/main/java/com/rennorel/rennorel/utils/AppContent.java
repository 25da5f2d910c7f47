package com.rennorel.rennorel.utils;

/**
 * App-wide constants: request codes for startActivityForResult and the customer-service IM account.
 */
public class AppContent {

    /** NIM account (accid) of the customer service. */
    public static final String KEFU_SSID = "rennorel_kefu";

    /** PictureUtils request codes: gallery, camera, crop. */
    public static final int IMAGE_OPEN = 101;
    public static final int TAKE_PICTURE = 102;
    public static final int TAILORING_PICTURE = 103;

    /** Picker / filter results (goods, order remark, goods remark). */
    public static final int CLASS_GOODS_INTENT_RESULT = 201;
    public static final int CLASS_REMARK_INTENT_RESULT = 202;
    public static final int CLASS_GOODS_REMARK_INTENT_RESULT = 203;
}
