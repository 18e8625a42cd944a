/*
 * Checks TopOn_Utils' reward video, interstitial and banner against ATSDK's fill and ecpm
 * switches. A shown ad reports ATSDK.ecpm, and the stored ECPM is expected to be that value times
 * 100 without its fraction: 1.234 gives 123 and 2.5 gives 250.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TopOnTest extends AppStart {
    @Test
    public void rewardVideoLoadsWithExtrasAndRewardReachesGameOnGlThread() {
        start();
        String load = ShadowLog.getLogsForTag("ATRewardVideoAd").get(0).msg;
        // The reward load must carry the user id and custom data as local extras, which appear in
        // the ATRewardVideoAd load log.
        assertTrue(load, load.contains("user_id=test_userid_001") && load.contains("user_custom_data=test_userdata_001"));

        TopOn_Utils.showVideoAd();
        // The reward goes through the GL thread, so nothing reaches the game until idle() runs the
        // main looper.
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());
        idle();
        assertEquals(List.of("cc.game.emit('adReward', 0);"), Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void interstitialStoresFlooredEcpmOnCloseAndReloads() {
        ATSDK.ecpm = 1.234;
        start();
        TopOn_Utils.showChaPin();
        pass();
        assertEquals(123, TopOn_Utils.CHAPIN_ECPM);
        assertTrue(TopOn_Utils.mInterstitialAd.isAdReady());
    }

    @Test
    public void interstitialWithoutFillShowsNothing() {
        ATSDK.fill = false;
        start();
        // Set to 0 first, so that a value still 0 after pass() shows that no interstitial close
        // stored an ECPM.
        TopOn_Utils.CHAPIN_ECPM = 0;
        TopOn_Utils.showChaPin();
        pass();
        assertEquals(0, TopOn_Utils.CHAPIN_ECPM);
    }

    @Test
    public void bannerJoinsFrameLayoutOnceLoadedAndFailureClearsIt() {
        ATSDK.ecpm = 2.5;
        start();
        TopOn_Utils.loadBanner();
        idle();
        assertEquals(1, AppActivity.frameLayout.getChildCount());
        assertTrue(AppActivity.frameLayout.getChildAt(0) instanceof ATBannerView);
        assertEquals(250, TopOn_Utils.BANNER_ECPM);

        // A failed banner load removes the banner that the earlier load added to frameLayout.
        ATSDK.fill = false;
        TopOn_Utils.loadBanner();
        idle();
        assertEquals(0, AppActivity.frameLayout.getChildCount());
    }
}
