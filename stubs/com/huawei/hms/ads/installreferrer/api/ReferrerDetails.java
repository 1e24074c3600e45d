// Stand-in for Huawei's install-referrer library (not on Maven Central), which the Branch SDK links against.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        // Fixed null and zeros here; the library returns the referrer service's values.
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
