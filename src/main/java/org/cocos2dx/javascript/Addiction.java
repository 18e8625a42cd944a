/*
 * Constructing an Addiction initializes UnionFcmSDK with a fixed game id string and orientation 0.
 * It registers a listener that logs the user id on success, or the code and message on failure.
 * The activity is stored in a field, but nothing else here reads it.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.m3839.sdk.single.UnionFcmParam;
import com.m3839.sdk.single.UnionFcmSDK;
import com.m3839.sdk.single.UnionFcmUser;
import com.m3839.sdk.single.UnionV2FcmListener;

public class Addiction {
    private final AppActivity context;

    public Addiction(AppActivity context){
        this.context = context;

        // Both callbacks only log, so a failed login neither retries nor stops the constructor's
        // caller from continuing.
        UnionFcmSDK.init(context, new UnionFcmParam.Builder()
                        .setGameId("YOUR_GAME_ID")
                        .setOrientation(0)
                        .build(),
                new UnionV2FcmListener() {
                    @Override
                    public void onSucceed(UnionFcmUser user) {
                        //fcm登录成功回调
                        Log.d("Addiction----------",user.getUserId());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        //fcm登录失败code和提示
                        Log.d("Addiction----------",code+msg);
                    }
                });
    }
}
