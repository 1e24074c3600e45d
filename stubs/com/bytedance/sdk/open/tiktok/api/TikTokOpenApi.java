// Stands in for the TikTok OpenSDK's com.bytedance.sdk.open.tiktok.api.TikTokOpenApi (a sign-in SDK, not served on Maven
// Central; plain stand-in). No TikTok app signs anyone in here, so the activity that receives TikTok's answer gets none
// unless one is put in its intent: handleIntent passes a BaseResp found under the extra RESPONSE_EXTRA (a Serializable,
// e.g. an Authorization.Response) to onResp, a BaseReq under REQUEST_EXTRA to onReq, and anything else to onErrorIntent.
package com.bytedance.sdk.open.tiktok.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

import java.io.Serializable;

public class TikTokOpenApi {
    public static final String RESPONSE_EXTRA = "com.bytedance.sdk.open.tiktok.response";
    public static final String REQUEST_EXTRA = "com.bytedance.sdk.open.tiktok.request";

    public TikTokOpenApi(Activity activity) {
    }

    /** Returns whether the intent carried a request or response. */
    public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
        if (eventHandler == null) return false;
        Serializable response = intent == null ? null : intent.getSerializableExtra(RESPONSE_EXTRA);
        Serializable request = intent == null ? null : intent.getSerializableExtra(REQUEST_EXTRA);
        if (response instanceof BaseResp) {
            eventHandler.onResp((BaseResp) response);
            return true;
        }
        if (request instanceof BaseReq) {
            eventHandler.onReq((BaseReq) request);
            return true;
        }
        eventHandler.onErrorIntent(intent);
        return false;
    }
}
