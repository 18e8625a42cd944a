package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.m3839.sdk.single.UnionFcmSDK;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android would: the manifest's launcher activity, then each
 * activity it starts. The stand-ins' switches go back to their defaults before each test.
 */
public abstract class AppStart {
    @Before
    public void resetStandIns() {
        TTAdSdk.fill = true;
        TTAdSdk.ecpm = "100";
        TTAdSdk.ecpmInfo = true;
        TTAdSdk.rewardValid = true;
        ATSDK.fill = true;
        ATSDK.ecpm = 1.0;
        UnionFcmSDK.signIn = true;
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
    }

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return build(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Builds the activity that the given one started last. */
    static Activity follow(Activity from) {
        return build(shadowOf(from).getNextStartedActivity());
    }

    private static Activity build(Intent intent) {
        try {
            Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(activity, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper (and so the GL thread) has due now. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock past every splash countdown and video. */
    static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Starts the app and runs it past both splashes into the game, forgetting the scripts so far. */
    static AppActivity start() {
        Activity splash = launch();
        pass();
        AppActivity app = (AppActivity) follow(splash);
        pass();
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        return app;
    }
}
