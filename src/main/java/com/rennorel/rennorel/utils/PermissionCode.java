/*
 * Request codes that tag runtime permission requests so their results can be told apart.
 */
package com.rennorel.rennorel.utils;

public class PermissionCode {
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    public static final int CAMERA_REQUEST_CODE = 2;
    public static final int READ_CONTACTS_CODE = 3;
}
