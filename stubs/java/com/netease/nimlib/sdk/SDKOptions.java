package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's SDKOptions (not served by any registry): the start-up options
 * handed to NIMClient.init. The in-memory stand-in needs none of them.
 */
public class SDKOptions {
}
