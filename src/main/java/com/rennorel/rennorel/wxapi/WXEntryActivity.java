/*
 * Entry activity that takes all its behavior from WXCallbackActivity and adds nothing.
 */
package com.rennorel.rennorel.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
