/*
 * Drives GroMoreUtils' reward, full-screen, banner and feed ads, and CSJ_AD_Utils' reward video,
 * after start() has taken the app into the game. TTAdSdk's static switches (fill, ecpm, ecpmInfo,
 * rewardValid) set what each ad reports. pass() runs a shown ad through to its close, and idle()
 * runs only the callbacks due now. The assertions then check the scripts sent to the game, the
 * toasts, the ad containers' children and which ad object each static field of GroMoreUtils holds.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroMoreTest extends AppStart {
    @Test
    public void rewardVideoPaysFlooredEcpmToGameAndReloadsOnClose() {
        start();
        // A fractional ECPM string loses its fraction on the way to the game, so "123.9" arrives
        // as 123.
        TTAdSdk.ecpm = "123.9";
        assertTrue(GroMoreUtils.showRewardAd());
        pass();
        assertEquals(List.of("cc.game.emit('adReward', 123);"), Cocos2dxJavascriptJavaBridge.evaluated);

        // The close loaded the next ad; showing it leaves nothing ready.
        assertTrue(GroMoreUtils.showRewardAd());
        // This call finds nothing loaded. The second ad has been shown but has not yet closed, and
        // only a close loads the next ad.
        assertFalse(GroMoreUtils.showRewardAd());
    }

    @Test
    public void rewardVideoWithNoEcpmPaysZero() {
        start();
        // Both a null and an empty ECPM string must give a reward of 0, as the two scripts
        // asserted below show.
        TTAdSdk.ecpm = null;
        GroMoreUtils.showRewardAd();
        pass();
        TTAdSdk.ecpm = "";
        GroMoreUtils.showRewardAd();
        pass();
        assertEquals(List.of("cc.game.emit('adReward', 0);", "cc.game.emit('adReward', 0);"), Cocos2dxJavascriptJavaBridge.evaluated);
    }

    @Test
    public void invalidRewardOrMultiWindowOnlyToasts() {
        AppActivity app = start();
        // An invalid reward only shows a toast and sends no script to the game.
        TTAdSdk.rewardValid = false;
        GroMoreUtils.showRewardAd();
        pass();
        assertEquals("广告数据异常!", ShadowToast.getTextOfLatestToast());

        TTAdSdk.rewardValid = true;
        // In multi-window mode even a valid reward is refused with a toast. The final assert shows
        // that neither case reached the game.
        shadowOf(app).setInMultiWindowMode(true);
        GroMoreUtils.showRewardAd();
        pass();
        assertEquals("小窗模式观看广告不下发奖励!", ShadowToast.getTextOfLatestToast());
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());
    }

    @Test
    public void fullScreenVideoFlagsWhileShowingAndReloadsOnClose() {
        start();
        assertTrue(GroMoreUtils.showScreenAd());
        // idle() runs only the show callback, which sets chapin_gm_flag. pass() then runs on to
        // the close, which clears it.
        idle();
        assertTrue(AppActivity.chapin_gm_flag);

        pass();
        assertFalse(AppActivity.chapin_gm_flag);

        // With no ECPM info, the close still clears the flag and loads the next ad.
        TTAdSdk.ecpmInfo = false;
        assertTrue(GroMoreUtils.showScreenAd());
        pass();
        assertFalse(AppActivity.chapin_gm_flag);
        assertTrue(GroMoreUtils.showScreenAd());
        // Only one full-screen ad is held at a time. The immediate second show finds none, because
        // the first has not closed.
        assertFalse(GroMoreUtils.showScreenAd());
    }

    @Test
    public void bannerShowsInBannerContainerReloadsAndClosesOnDislike() {
        start();
        // Keep the loaded banner so the test can check that its express view lands in bannerAdMore
        // and that showing it loads a new banner in its place.
        TTNativeExpressAd banner = GroMoreUtils.mBannerAd;
        assertTrue(GroMoreUtils.showBanner());
        View view = AppActivity.bannerAdMore.getChildAt(0);
        assertSame(banner.getExpressAdView(), view);
        idle();
        assertNotSame(banner, GroMoreUtils.mBannerAd);

        // The click triggers the banner's dislike, which takes its view back out of bannerAdMore.
        view.performClick();
        assertEquals(0, AppActivity.bannerAdMore.getChildCount());

        // A banner shown with an empty ECPM still loads the next one.
        TTAdSdk.ecpm = "";
        banner = GroMoreUtils.mBannerAd;
        assertTrue(GroMoreUtils.showBanner());
        idle();
        assertNotSame(banner, GroMoreUtils.mBannerAd);

        // With no banner loaded, showBanner returns false but still starts a load, so mBannerAd is
        // set again after idle().
        GroMoreUtils.mBannerAd = null;
        assertFalse(GroMoreUtils.showBanner());
        idle();
        assertNotNull(GroMoreUtils.mBannerAd);
    }

    @Test
    public void nativeFeedAdReplacesBannerContainerReloadsAndClosesOnDislike() {
        AppActivity app = start();
        // A view already in bannerAdMore is replaced by the feed ad view, not kept beside it, as
        // the child count of 1 shows.
        AppActivity.bannerAdMore.addView(new View(app));
        TTFeedAd feed = GroMoreUtils.mTTFeedAd;
        assertTrue(GroMoreUtils.showNativeAd());
        idle();
        assertEquals(1, AppActivity.bannerAdMore.getChildCount());
        assertSame(feed.getAdView(), AppActivity.bannerAdMore.getChildAt(0));
        assertNotSame(feed, GroMoreUtils.mTTFeedAd);

        feed.getAdView().performClick();
        assertEquals(0, AppActivity.bannerAdMore.getChildCount());

        // A feed ad shown with no ECPM value still loads the next one.
        TTAdSdk.ecpm = null;
        feed = GroMoreUtils.mTTFeedAd;
        assertTrue(GroMoreUtils.showNativeAd());
        idle();
        assertNotSame(feed, GroMoreUtils.mTTFeedAd);

        // With no feed ad loaded, showNativeAd returns false but still loads one.
        GroMoreUtils.mTTFeedAd = null;
        assertFalse(GroMoreUtils.showNativeAd());
        idle();
        assertNotNull(GroMoreUtils.mTTFeedAd);
    }

    @Test
    public void csjRewardVideoShowsOnAppActivityOnceCached() {
        AppActivity app = start();
        CSJ_AD_Utils.loadAd();
        idle();
        // The CSJ reward video must be shown on the running AppActivity, whose toString appears in
        // the show log.
        assertEquals("show on " + app, ShadowLog.getLogsForTag("TTRewardVideoAd").get(0).msg);

        // Without fill the load logs one error and shows nothing, so the show log keeps its single
        // entry.
        TTAdSdk.fill = false;
        CSJ_AD_Utils.loadAd();
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("onError------").size());
        assertEquals(1, ShadowLog.getLogsForTag("TTRewardVideoAd").size());
    }
}
