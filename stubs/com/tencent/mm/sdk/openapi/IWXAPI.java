package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's IWXAPI, as MainActivity registers the app with it.
 */
public interface IWXAPI {
    boolean registerApp(String appId);
}
