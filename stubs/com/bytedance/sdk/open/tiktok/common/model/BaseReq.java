// Stands in for the TikTok OpenSDK's com.bytedance.sdk.open.tiktok.common.model.BaseReq: a request TikTok sends the app.
package com.bytedance.sdk.open.tiktok.common.model;

import java.io.Serializable;

public abstract class BaseReq implements Serializable {
}
