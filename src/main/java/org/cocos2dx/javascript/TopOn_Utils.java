/*
 * Static helper around the anythink SDK for the game's rewarded video, interstitial, banner and
 * fallback splash ads, all sharing the activity stored by init. init must run before any other
 * method, because every ad object is built on app. It creates the rewarded and interstitial ads
 * and starts loading them; both are then reused and reloaded each time one starts playing. The
 * rewarded flow passes a fully watched video on to AppActivity.call_ad_price. The splash flow
 * returns control to the script side by evaluating AppActivity.enterHomeMain on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TopOn_Utils {
    public static String TAG = "TopOn_Utils";
    /**
     * Placement ids for each ad kind; splash_id is the same id TopOnSplashActivity uses.
     */
    public static String banner_id = "b64d621bab718b";
    public static String video_id = "b64d62172120b8";
    public static String chapin_id = "b64d621aede086";
    public static String splash_id = "b64d634deb44c5";

    /**
     * Set by init. It serves as the Context for every ad object and as the activity for show calls
     * and runOnUiThread.
     */
    public static AppActivity app;

    /**
     * Set only by onReward and cleared when each video starts playing and at each loadVideoAd. When
     * the video closes, it decides between the reward call and the toast.
     */
    public static boolean view_comp_flag = false;

    //视频变量
    public static ATRewardVideoAd mRewardVideoAd;

    //插屏变量
    public static ATInterstitial mInterstitialAd;

    //开屏变量(GroMore开屏失败时的补充)
    public static ATSplashAd mSplashAd;
    /**
     * These hold the latest ECPM values scaled by 100 and floored to an int; CHAPIN_ECPM is
     * written when an interstitial closes and BANNER_ECPM when a banner shows.
     */
    public static int CHAPIN_ECPM = 0;
    public static int VIDEO_ECPM = 0;
    public static int BANNER_ECPM = 0;


    /**
     * Only the rewarded and interstitial ads are loaded up front; banners and the splash load only
     * when their methods are called.
     */
    public static void init(final AppActivity context){
        app = context;
        loadVideoAd();
        loadChaPin();
    }

    /**
     * The rewarded ad and its listener are created only on the first call. Later calls reset the
     * flag, set the extras again and start a new load on the same instance.
     */
    public static void loadVideoAd(){
        view_comp_flag = false;

        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(app, video_id);
            System.out.println("mRewardVideoAd---------" + mRewardVideoAd);
            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    //广告物料加载完成的回调
                    System.out.println("onRewardedVideoAdLoaded-------广告加载------");
                }
                @Override
                public void onRewardedVideoAdFailed(final AdError errorCode) {
                    //广告物料加载失败的回调
                    Log.e(TAG, "onRewardedVideoAdFailed:" + errorCode.getFullErrorInfo());
                }

                // Preloads the next video as soon as this one starts, so a later show need not
                // wait. The flag is cleared so that only this video's onReward can set it.
                @Override
                public void onRewardedVideoAdPlayStart(final ATAdInfo entity) {
                    //视频播放开始的回调，预加载下一个广告
                    view_comp_flag = false;
                    // The reload reuses the same mRewardVideoAd, so the listener registered once
                    // keeps serving every later video.
                    mRewardVideoAd.load();
                }

                @Override
                public void onRewardedVideoAdPlayFailed(final AdError errorCode, ATAdInfo entity) {
                    //广告播放失败的回调
                    Log.e(TAG, "onRewardedVideoAdPlayFailed:" + errorCode.getFullErrorInfo());

                }
                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    //视频播放中点击的回调
                }
                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    //视频播放结束的回调
                }

                // If onReward fired during this play, the close goes to AppActivity.call_ad_price.
                // Otherwise a toast asks the user to watch the whole video.
                @Override
                public void onRewardedVideoAdClosed(final ATAdInfo entity) {
                    //视频播放关闭的回调
                    if (view_comp_flag){
                        AppActivity.call_ad_price();
                    }else {
                        // The toast is posted with runOnUiThread rather than shown from the thread
                        // that delivered the callback.
                        app.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(app, "完整播放才可活动奖励哦!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                @Override
                public void onReward(final ATAdInfo entity) {
                    //获得视频播放奖励的回调
                    view_comp_flag = true;
                    System.out.println("可以下发激励奖励-------");
                }
            });
        }

        // The extras carry fixed user id and custom data strings and are set again before every
        // load.
        Map<String, Object> localMap = new HashMap<>();
        //userId用于服务端，自己给用户定义的唯一标识。用于区分不同的用户
        localMap.put("user_id", "test_userid_001");
        //customData 用于服务端，标记用户唯一性的数值标签
        localMap.put("user_custom_data", "test_userdata_001");
        mRewardVideoAd.setLocalExtra(localMap);
        mRewardVideoAd.load();

    }

    public static void loadBanner(){
        System.out.println("loadBanner-------------");
        // Every call creates a new banner view; it joins AppActivity.frameLayout only once it has
        // loaded.
        ATBannerView mBannerView = new ATBannerView(app);
        mBannerView.setPlacementId(banner_id);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                //广告加载成功
                System.out.println("onBannerLoaded----------");
                AppActivity.frameLayout.addView(mBannerView);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                //广告加载失败
                Log.e(TAG, "onBannerFailed:" + adError.getFullErrorInfo());
                System.out.println("onBannerFailed----------");
                // Failure and close both clear every view in frameLayout, not only this banner.
                AppActivity.frameLayout.removeAllViews();
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                //广告展示，返回该广告源的ATAdInfo对象。
                int ecpmPrice = (int)Math.floor(entity.getEcpm() * 100);
                // Example: an ECPM of 12.345 gives floor(1234.5) = 1234.
                BANNER_ECPM = ecpmPrice;
                System.out.println("onBannerShow banner ECPM---------" +ecpmPrice);
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                //广告被点击，返回该广告源的ATAdInfo对象。
            }
            @Override
            public void onBannerClose(ATAdInfo entity) {
                //广告被关闭，返回该广告源的ATAdInfo对象
                AppActivity.frameLayout.removeAllViews();
            }
            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                //广告自动刷新失败
                Log.e(TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
                System.out.println("onBannerAutoRefreshFail----------");
            }
            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                //广告自动刷新，返回该广告源的ATAdInfo对象
            }
        });

        mBannerView.loadAd();
    }

    /**
     * Uses the same create-once pattern as loadVideoAd; each call starts a new load on the shared
     * interstitial.
     */
    public static void loadChaPin(){
        if (mInterstitialAd == null){
            mInterstitialAd = new ATInterstitial(app, chapin_id);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    //Interstitial  ad loaded
                    //插屏广告加载完成回调
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    //Interstitial  ad load failed
                    //插屏广告加载失败回调
                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    //Interstitial  ad clicked
                    //插屏广告点击回调
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    //Interstitial  ad shown, return the ATAdInfo object of the ad source of the ad.
                    //插屏广告展示回调，返回当次广告源的ATAdInfo对象。
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    //Interstitial  ad closed, return the ATAdInfo object of the ad source of the ad.
                    //插屏广告关闭回调，返回当次广告源的ATAdInfo对象。
                    int ecpmData = (int) Math.floor(entity.getEcpm() * 100);
                    // The ECPM is recorded on close rather than on show, so CHAPIN_ECPM reflects
                    // the last interstitial the user dismissed.
                    CHAPIN_ECPM = ecpmData;
                    System.out.println("TopOn_Utils 插屏 ECPM: " + ecpmData);
                }

                // Starts loading the next interstitial when this one's video begins, so a new ad
                // is loading while this one plays.
                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                    //Interstitial video play start, return the ATAdInfo object of the ad source of the ad.
                    //插屏广告播放视频开始回调，返回当次广告源的ATAdInfo对象。
                    mInterstitialAd.load();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    //Interstitial  ad video playing error.
                    //插屏广告视频播放失败回调
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    //Interstitial video play ended, return the ATAdInfo object of the ad source of the ad.
                    //插屏广告播放视频结束回调，返回当次广告源的ATAdInfo对象。
                }
            });
        }

        mInterstitialAd.load();
    }

    /**
     * GroMore's splash fallback: shows a TopOn splash in splashAdMore. Every outcome (dismiss,
     * timeout, no ad) ends in enterHomeMain, so the game never waits.
     */
    public static void loadSplash(){
        // Each call replaces mSplashAd with a new object built with a 5000 ms fetch timeout and
        // without the extra JSON argument TopOnSplashActivity passes.
        mSplashAd = new ATSplashAd(app, splash_id, new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                System.out.println("TopOn_Utils 开屏 onAdLoaded---------" + isTimeout);
                // A load reported as timed out is not shown; onAdLoadTimeout covers that case by
                // calling enterHomeMain.
                if (!isTimeout) {
                    mSplashAd.show(app, AppActivity.splashAdMore);
                }
            }
            @Override
            public void onAdLoadTimeout() {
                enterHomeMain();
            }
            @Override
            public void onNoAdError(AdError adError) {
                Log.e(TAG, "onNoAdError:" + adError.getFullErrorInfo());
                enterHomeMain();
            }
            @Override
            public void onAdShow(ATAdInfo entity) {
                System.out.println("TopOn_Utils 开屏ECPM---------" + entity.getEcpm());
            }
            @Override
            public void onAdClick(ATAdInfo entity) {}
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                enterHomeMain();
            }
            @Override
            public void onDeeplinkCallback(ATAdInfo entityAdInfo, boolean isSuccess) {}
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {}
        }, 5000);
        mSplashAd.loadAd();
    }

    /**
     * Clears the splash container first, so the fallback ad view does not stay over the game.
     */
    private static void enterHomeMain(){
        AppActivity.splashAdMore.removeAllViews();
        // evalString is queued with runOnGLThread, so the script runs on the engine's GL thread
        // rather than the thread that delivered the ad callback.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(AppActivity.enterHomeMain);
            }
        });
    }

    /**
     * The scenario entry is recorded even when no ad is ready. If the ad is null or not ready,
     * nothing is shown and no load is started here.
     */
    public static void showChaPin(){
        ATInterstitial.entryAdScenario(chapin_id, "1");
        if (mInterstitialAd != null && mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(app);
        }
    }

    /**
     * This does not show mRewardVideoAd; it only makes the same AppActivity.call_ad_price call
     * that a fully watched video makes on close.
     */
    public static void showVideoAd(){
        AppActivity.call_ad_price();
    }
}
