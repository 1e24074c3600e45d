// Stands in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.ShortDynamicLink, the answer to
// DynamicLink.Builder.buildShortDynamicLink. With no Dynamic Links server to shorten it, the link is the long one.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
