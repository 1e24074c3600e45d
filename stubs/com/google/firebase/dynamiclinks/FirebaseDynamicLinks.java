// Stands in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.FirebaseDynamicLinks (firebase-dynamic-links
// does its work through Google Play services and Google's Dynamic Links server, neither of which is here). Links are
// built as long Dynamic Links with no server (see DynamicLink.Builder). The link the app was opened with is read from
// the intent's data: the deep link in its "link" parameter when the data is a Dynamic Link, the data itself when the
// system opened the app on a deep link, and no link (a null result) for a plain start. Tasks complete at once.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        if (data == null) return Tasks.forResult(null);
        String link = data.getQueryParameter(DynamicLink.LINK);
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : data));
    }
}
