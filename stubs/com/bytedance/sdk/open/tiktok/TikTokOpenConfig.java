// Stands in for the TikTok OpenSDK's com.bytedance.sdk.open.tiktok.TikTokOpenConfig (a sign-in SDK, not served on Maven
// Central; plain stand-in): the app's client key.
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    /**
     * The client key is dropped here, unlike the SDK's config, which keeps it.
     */
    public TikTokOpenConfig(String clientKey) {
    }
}
