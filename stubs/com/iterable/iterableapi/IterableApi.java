// Stands in for the Iterable SDK's com.iterable.iterableapi.IterableApi (a marketing and push service, not served on
// Maven Central; plain stand-in). It keeps in memory what the app tells it: its configuration, the signed-in email and
// that user's data fields (merged by updateUser). It sends nothing: events and push registration go to Iterable's
// servers only.
package com.iterable.iterableapi;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private IterableConfig config;
    private String email;
    private JSONObject dataFields = new JSONObject();

    IterableApi() {
    }

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        // The context and the API key are ignored here; the library keeps them to reach Iterable's
        // servers.
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
    }

    public synchronized String getEmail() {
        return email;
    }

    /** Signs a user in by email; a new user starts with no data fields. */
    public synchronized void setEmail(String email) {
        if (email == null ? this.email == null : email.equals(this.email)) return;
        this.email = email;
        dataFields = new JSONObject();
    }

    /** Changes the signed-in user's email; fails when no user is signed in. */
    public synchronized void updateEmail(String newEmail, IterableHelper.SuccessHandler successHandler,
                                         IterableHelper.FailureHandler failureHandler) {
        if (email == null) {
            if (failureHandler != null) failureHandler.onFailure("updateEmail: no user is signed in", null);
            return;
        }
        email = newEmail;
        // The handler runs at once with an empty object; the library's handlers run later with the
        // server's answer to the update request.
        if (successHandler != null) successHandler.onSuccess(new JSONObject());
    }

    /**
     * Puts the given fields into the user's data fields. With mergeNestedObjects, an object field is merged into the
     * stored object of the same name instead of replacing it.
     */
    public synchronized void updateUser(JSONObject dataFields, Boolean mergeNestedObjects) {
        if (email == null || dataFields == null) return;
        merge(this.dataFields, dataFields, Boolean.TRUE.equals(mergeNestedObjects));
    }

    public void track(String eventName, JSONObject dataFields) {
    }

    public void registerForPush() {
    }

    private static void merge(JSONObject target, JSONObject source, boolean mergeNestedObjects) {
        try {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = source.get(key);
                Object current = target.opt(key);
                if (mergeNestedObjects && value instanceof JSONObject && current instanceof JSONObject) {
                    merge((JSONObject) current, (JSONObject) value, true);
                } else {
                    target.put(key, value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
