// Stands in for the TikTok OpenSDK's com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory (a sign-in SDK, not served on
// Maven Central; plain stand-in): makes the TikTokOpenApi of an activity. There is no TikTok service here for the
// configuration to be used with.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {
    public static boolean init(TikTokOpenConfig tikTokOpenConfig) {
        return tikTokOpenConfig != null;
    }

    public static TikTokOpenApi create(Activity activity) {
        return new TikTokOpenApi(activity);
    }
}
