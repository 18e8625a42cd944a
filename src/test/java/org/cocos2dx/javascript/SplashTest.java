/*
 * Follows the two splash screens at launch. The launcher activity shows a TopOn splash in its
 * splash_container and then starts AppActivity. AppActivity's GroMore splash in splashAdMore sends
 * enterHomeMain to the game when it closes. Tests switch off ATSDK.fill, TTAdSdk.fill or
 * TTAdSdk.ecpmInfo to reach each fallback path, and pass() runs the main looper past the
 * countdowns.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cxkj.hcrShooter.R;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppStart {
    @Test
    public void launcherShowsTopOnSplashThenStartsAppActivity() {
        Activity splash = launch();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // The TopOn splash view is already in the container right after launch, before any
        // countdown has run.
        assertEquals(1, container.getChildCount());

        pass();
        // Once the countdown ends, the launcher finishes, empties its container and starts
        // AppActivity.
        assertTrue(splash.isFinishing());
        assertEquals(0, container.getChildCount());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherWithoutTopOnAdGoesStraightToAppActivity() {
        // With no TopOn fill, the launcher finishes and starts AppActivity without any pass() on
        // the looper.
        ATSDK.fill = false;
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appActivityShowsGroMoreSplashThenEntersHome() {
        Activity splash = launch();
        pass();
        AppActivity app = (AppActivity) follow(splash);
        assertEquals(1, AppActivity.splashAdMore.getChildCount());
        // Nothing is sent to the game yet, because enterHomeMain goes out only when the GroMore
        // splash closes.
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());

        pass();
        assertEquals(0, AppActivity.splashAdMore.getChildCount());
        assertEquals(List.of(AppActivity.enterHomeMain), Cocos2dxJavascriptJavaBridge.evaluated);

        // With no ECPM info, closing the splash still enters the home screen.
        TTAdSdk.ecpmInfo = false;
        // Loading a second splash directly checks that the close path still sends enterHomeMain
        // when the ad has no ECPM info.
        GroMoreUtils.loadSplashAd(app);
        pass();
        assertEquals(List.of(AppActivity.enterHomeMain, AppActivity.enterHomeMain), Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void groMoreSplashFailureFallsBackToTopOnSplash() {
        // A failed GroMore load puts a TopOn splash in splashAdMore instead, and that splash also
        // ends with enterHomeMain.
        TTAdSdk.fill = false;
        Activity splash = launch();
        pass();
        AppActivity app = (AppActivity) follow(splash);
        assertEquals(1, AppActivity.splashAdMore.getChildCount());

        pass();
        assertEquals(0, AppActivity.splashAdMore.getChildCount());
        assertEquals(List.of(AppActivity.enterHomeMain), Cocos2dxJavascriptJavaBridge.evaluated);

        // With no TopOn ad either, the game still enters its home screen.
        ATSDK.fill = false;
        // With neither network filling, idle() alone is enough for enterHomeMain to be sent,
        // without waiting for any countdown.
        GroMoreUtils.loadSplashAd(app);
        idle();
        assertEquals(List.of(AppActivity.enterHomeMain, AppActivity.enterHomeMain), Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void nullActivityLoadsNoSplash() {
        start();
        // A null activity loads no splash: no view is added and no script is sent.
        GroMoreUtils.loadSplashAd(null);
        pass();
        assertEquals(0, AppActivity.splashAdMore.getChildCount());
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());
    }
}
