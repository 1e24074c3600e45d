// Stands in for the Iterable SDK's com.iterable.iterableapi.IterableInAppHandler: decides whether an in-app message is
// shown. The stand-in receives no in-app messages, so nothing calls it.
package com.iterable.iterableapi;

public interface IterableInAppHandler {
    enum InAppResponse {
        SHOW,
        SKIP
    }

    InAppResponse onNewInApp(IterableInAppMessage message);
}
