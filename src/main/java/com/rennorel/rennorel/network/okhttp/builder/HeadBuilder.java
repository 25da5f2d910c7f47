/*
 * Reuses the GET builder's url, tag, params, headers and id, but builds the call with the method
 * HEAD.
 */
package com.rennorel.rennorel.network.okhttp.builder;

import com.rennorel.rennorel.network.okhttp.request.OtherRequest;
import com.rennorel.rennorel.network.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers,id).build();
    }
}
