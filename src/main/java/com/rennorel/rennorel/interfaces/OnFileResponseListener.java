/*
 * Callback receiving either a BaseResponse or a failure message string.
 */
package com.rennorel.rennorel.interfaces;

import com.rennorel.rennorel.bean.BaseResponse;

public interface OnFileResponseListener {
    void onFileResponse(BaseResponse baseResponse);
    void onFailure(String message);
}
