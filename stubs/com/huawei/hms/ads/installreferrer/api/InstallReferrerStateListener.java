// Stand-in for Huawei's install-referrer library (not on Maven Central), which the Branch SDK links against.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
