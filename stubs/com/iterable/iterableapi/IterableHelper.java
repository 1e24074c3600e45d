// Stands in for the Iterable SDK's com.iterable.iterableapi.IterableHelper: the callbacks of IterableApi.updateEmail.
package com.iterable.iterableapi;

import org.json.JSONObject;

public class IterableHelper {
    public interface SuccessHandler {
        void onSuccess(JSONObject data);
    }

    public interface FailureHandler {
        void onFailure(String reason, JSONObject data);
    }
}
