// Stand-in for the anti-addiction login SDK: no server; it answers on the main looper, signing in a
// user whose id it makes, or refusing the login when signIn is off.
package com.m3839.sdk.single;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class UnionFcmSDK {
    /** Whether the login succeeds. */
    public static boolean signIn = true;

    public static void init(Activity activity, final UnionFcmParam param, final UnionV2FcmListener listener) {
        Log.d("UnionFcmSDK", "init gameId=" + param.gameId + " orientation=" + param.orientation);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (signIn) {
                listener.onSucceed(new UnionFcmUser(UUID.randomUUID().toString()));
            } else {
                listener.onFailed(2001, "login refused");
            }
        });
    }
}
