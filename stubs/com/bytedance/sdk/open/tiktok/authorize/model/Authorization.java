// Stands in for the TikTok OpenSDK's com.bytedance.sdk.open.tiktok.authorize.model.Authorization: holds the answer to a
// sign-in request, whose authCode the app saves.
package com.bytedance.sdk.open.tiktok.authorize.model;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Authorization {
    public static class Response extends BaseResp {
        public String authCode;
    }
}
