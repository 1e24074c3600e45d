/*
 * Builds the Intent that the Facebook login screen hands back when it grants a token, with a
 * LoginClient token result under LoginFragment.RESULT_KEY, so tests can sign in without the real
 * login.
 */
package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** What Facebook's login screen hands back to the app for a granted token (test helper). */
public final class FacebookLoginResults {

    private FacebookLoginResults() {
    }

    public static Intent granted(String token, String userId) {
        Set<String> permissions = new HashSet<>(Arrays.asList("public_profile", "email"));
        // The request and the token carry the same permissions, public_profile and email, and the
        // SDK's configured application id.
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions,
                DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "test-auth");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId, permissions, null,
                null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
    }
}
