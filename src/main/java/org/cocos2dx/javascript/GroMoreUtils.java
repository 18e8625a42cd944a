/*
 * Loads, caches and shows ads of five formats through the ad SDK's TTAdNative loader, and reports
 * results back to the Cocos2d-x JavaScript side. init stores the activity and preloads rewarded,
 * full-screen, banner and feed ads. Each load callback parks the loaded ad in a static field. The
 * matching show method checks that field, attaches listeners and displays the ad, or starts a
 * reload and returns false. Showing or closing a banner, feed, full-screen or rewarded ad requests
 * the next one of that format, and splash ads are loaded on demand, falling back to
 * TopOn_Utils.loadSplash when they fail to load or render.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GroMoreUtils {
    public static String TAG = "GroMore_Utils";
    /**
     * Activity used as context by every load method, by size conversion, dislike dialogs and show
     * calls. It is set only by init, so init has to run before anything else here.
     */
    public static AppActivity app;
    /**
     * Shared by all formats and replaced by a fresh loader at the start of every load method. Each
     * request's callbacks live in their own listener object and never read this field.
     */
    public static TTAdNative adNativeLoader;
    /**
     * Assigned only in onRewardArrived, from the rewarded ad that was just shown.
     */
    public static MediationBaseManager mediationManager;
    /**
     * Code IDs passed to setCodeId, in order for full-screen, feed, splash, rewarded and banner
     * requests.
     */
    public static String screenAdID = "YOUR_SCREEN_AD_ID",
            nativeAdID = "YOUR_NATIVE_AD_ID",
            splashAdID = "YOUR_SPLASH_AD_ID",
            rewardAdID = "YOUR_REWARD_AD_ID",
            bannerAdID = "YOUR_BANNER_AD_ID";
    /**
     * Floored ECPM of the last rewarded ad whose show ECPM info was available; it starts at 0 and
     * keeps its old value when that info is missing. This is the number handed to
     * AppActivity.call_ad_price.
     */
    public static int groMoreECPM;
    /**
     * Each cached ad is filled by its load callback and read by its show method; a later completed
     * load simply replaces the reference.
     */
    public static TTRewardVideoAd mTTRewardVideoAd;
    public static TTNativeExpressAd mBannerAd;
    public static TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Recorded together with groMoreECPM from the shown rewarded ad's ECPM info; they stay empty
     * until a reward arrives with that info.
     */
    public static String requestID = "";
    public static String adName = "";
    // 列表流广告
    public static TTFeedAd mTTFeedAd;

    public static void init(AppActivity this_app) {
        // app is stored first because each preload below builds its loader and sizes from it.
        app = this_app;
        //提前预加载
        loadRewardAd();
        loadScreenAd();
        loadBanner();
        loadNativeAd();
    }

    /**
     * Requests a splash ad sized to the full screen, with 3500 passed as the timeout. Load success
     * alone shows nothing; display waits for render success, and either failure hands over to
     * TopOn_Utils.loadSplash.
     */
    public static void loadSplashAd(final AppActivity thisActivity) {
        // A null activity returns before any request, so neither the splash nor the fallback runs.
        if (thisActivity == null) {
            return;
        }
        // The loader is created from app, not thisActivity, which only supplies the screen size;
        // init must therefore have run.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(app);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdID)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(thisActivity), UIUtils.getScreenHeight(thisActivity))
                .build();
        if (adNativeLoader != null) {
            adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    Log.d(TAG, "onSplashRenderSuccess");
                    showSplashAd(ad);
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    Log.d(TAG, "onSplashRenderFail: " + error.getMsg() + "code:" + error.getCode());
                    // A render failure takes the same fallback as a load failure, so the start
                    // flow still continues through the other splash path.
                    TopOn_Utils.loadSplash();
                }

                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                    Log.d(TAG, "onSplashLoadSuccess");

                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    Log.d(TAG, "onSplashLoadFail: " + error.getMsg() + "code:" + error.getCode());
                    TopOn_Utils.loadSplash();
                }
            }, 3500);
        }
    }

    /**
     * Shows a rendered splash in AppActivity.splashAdMore. On close it clears that container and
     * evaluates AppActivity.enterHomeMain as JavaScript.
     */
    public static void showSplashAd(CSJSplashAd ad) {
        // Read once, so the close listener clears the container that was current when the ad was
        // shown.
        final FrameLayout splashContainer = AppActivity.splashAdMore;

        if (ad != null) {
            ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd ad) {
                    Log.d(TAG, "onSplashAdShow");
                }

                @Override
                public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    if (splashContainer != null) {
                        splashContainer.removeAllViews();
                    }
                    Log.d(TAG, "onSplashAdClose: ECPM" + ecpmOf(ad.getMediationManager().getShowEcpm()));
                    // evalString is posted through runOnGLThread because the script engine must be
                    // driven from the GL thread, not from the callback's thread.
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(AppActivity.enterHomeMain);
                        }
                    });
                }

                @Override
                public void onSplashAdClick(CSJSplashAd ad) {
                    Log.d(TAG, "onSplashAdClick");
                }
            });

            // The listener is attached before showing so that the show and close events are
            // caught.
            ad.showSplashView(splashContainer);
        }
    }


    /**
     * Requests one feed ad with an accepted image size of 400x200 dp converted to pixels. The
     * first ad of a non-empty list goes into mTTFeedAd. A null or empty list starts another
     * request at once, while onError only logs and leaves any earlier cached ad in place.
     */
    public static void loadNativeAd() {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(app);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(nativeAdID)
                .setImageAcceptedSize(UIUtils.dp2px(app, 400), UIUtils.dp2px(app, 200))
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().build())
                .build();
        if (adNativeLoader != null) {
            adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "NativeAdError" + code + "message" + message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    if (ads != null && ads.size() > 0) {
                        Log.d(TAG, "onNativeAdLoad Success");
                        mTTFeedAd = ads.get(0);
                    } else {
                        Log.d(TAG, "onNativeAdLoad Success,but list is null");
                        loadNativeAd();
                    }

                }
            });
        }
    }

    /**
     * Dislike callback for the feed ad. Picking a reason clears AppActivity.bannerAdMore, the same
     * container the feed ad is rendered into; show and cancel only log.
     */
    public static TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {

                Log.d(TAG, "onDisMissNativeCancel");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "onNativeClose");
                if (AppActivity.bannerAdMore != null) {
                    AppActivity.bannerAdMore.removeAllViews();
                }
            }

            @Override
            public void onShow() {

                Log.d(TAG, "onDisMissNativeClose");
            }
        };
    }

    /**
     * Express render listener for the feed ad. On render success, the ad view is moved into
     * bannerAdMore. On show, its ECPM is logged and floored, and a new feed ad is requested so a
     * replacement loads while this one is on screen.
     */
    public static MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
                String ecpm = ecpmOf(mTTFeedAd.getMediationManager().getShowEcpm());
                Log.d(TAG, "showNativeAd: ECPM" + ecpm);
                // Example: a show ECPM of "250.7" prints 250, and a missing ECPM prints 0.
                int new_ECPM = floorEcpm(ecpm);
                System.out.println("gmNativeAdShow ECPM---------" + new_ECPM);
                loadNativeAd();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isRenderSuccess) {
                Log.d(TAG, "feed express render success ");
                // 渲染成功后再添加广告view
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    // The view is detached from any old parent first, because Android rejects
                    // adding a view that already has a parent.
                    UIUtils.removeFromParent(adView);
                    if (AppActivity.bannerAdMore != null) {
                        // Clearing before adding leaves the feed view as the container's only
                        // child, replacing whatever banner was shown there.
                        AppActivity.bannerAdMore.removeAllViews();
                        AppActivity.bannerAdMore.addView(adView);
                    }
                }
            }
        };
    }

    /**
     * Requests one banner express ad at 400x180 dp. A non-empty list caches its first ad in
     * mBannerAd, a null or empty list requests again right away, and errors only log.
     */
    public static void loadBanner() {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(app);
        int imageAcceptedWidth = UIUtils.dp2px(app, 400);
        int imageAcceptedHeight = UIUtils.dp2px(app, 180);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerAdID)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();
        if (adNativeLoader != null) {
            adNativeLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + msg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads != null && ads.size() > 0) {
                        Log.d(TAG, "banner load success");
                        mBannerAd = ads.get(0);
                    } else {
                        loadBanner();
                    }
                }
            });
        }

    }

    /**
     * Returns true whenever a cached banner exists and its listeners are set. The view is added
     * only if getExpressAdView returns one and bannerAdMore exists, but true is returned either
     * way. With no cached banner it starts a load and returns false, so the caller has to ask
     * again later.
     */
    public static boolean showBanner() {
        if (mBannerAd != null) {
            // 设置展示监听回调
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdShow(View view, int type) {
                    // Every banner show logs its floored ECPM and requests the next banner, which
                    // replaces mBannerAd once that load completes.
                    String ecpm = ecpmOf(mBannerAd.getMediationManager().getShowEcpm());
                    Log.d(TAG, "banner showed ecpm" + ecpm);
                    int new_ECPM = floorEcpm(ecpm);
                    System.out.println("gmBannerShow banner ECPM---------" + new_ECPM);
                    loadBanner();
                }

                @Override
                public void onAdClicked(View view, int type) {
                    Log.d(TAG, "banner clicked");
                }

                @Override
                public void onAdDismiss() {
                    Log.d(TAG, "banner dismiss");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d(TAG, "banner render success");
                }
            });
            // 设置dislike回调
            mBannerAd.setDislikeCallback(app, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    Log.d(TAG, "dismiss show");
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Log.d(TAG, "banner closed");
                    if (AppActivity.bannerAdMore != null) {
                        AppActivity.bannerAdMore.removeAllViews();
                    }
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "dismiss cancel");
                }
            });

            View bannerView = mBannerAd.getExpressAdView();
            if (bannerView != null) {
                if (AppActivity.bannerAdMore != null) {
                    AppActivity.bannerAdMore.removeAllViews();
                    AppActivity.bannerAdMore.addView(bannerView);
                }
            }
            return true;
        } else {
            loadBanner();
            return false;
        }
    }

    /**
     * Requests a full-screen video ad whose mediation slot is muted, at volume 0.7 and with bid
     * notification on. Both the load callback and the cached callback store the ad, so
     * mTTFullScreenVideoAd is set on load and set again with the cached instance. Errors only log
     * and keep any previous ad.
     */
    public static void loadScreenAd() {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(app);
        // 创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(screenAdID)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        if (adNativeLoader != null) {
            // 请求全屏视频广告
            adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "InterstitialFull onError code = " + code + " msg = " + message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                    mTTFullScreenVideoAd = ad;
                }

                @Override
                public void onFullScreenVideoCached() {
                    Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                    mTTFullScreenVideoAd = ad;
                }
            });
        }
    }

    /**
     * 全屏视频广告(gromore)显示
     */

    public static boolean showScreenAd() {
        // A cached reference alone is not enough; the mediation manager must also report it ready.
        // Otherwise a fresh load starts and false is returned.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager().isReady()) {

            // 设置全屏广告交互回调
            mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "InterstitialFull onAdShow");
                    // AppActivity.chapin_gm_flag is true while the full-screen ad is on screen,
                    // and both close and skip set it back to false.
                    AppActivity.chapin_gm_flag = true;
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "InterstitialFull onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "InterstitialFull onAdClose ECPM:" + ecpmOf(mTTFullScreenVideoAd.getMediationManager().getShowEcpm()));
                    AppActivity.chapin_gm_flag = false;
                    // 重新加载下一条全屏广告
                    loadScreenAd();
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "InterstitialFull onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(TAG, "InterstitialFull onSkippedVideo");
                    AppActivity.chapin_gm_flag = false;
                }
            });

            //该方法直接展示插屏广告
            mTTFullScreenVideoAd.showFullScreenVideoAd(app);
            // true means the show call was made, not that the ad was watched to the end.
            return true;
        } else {
            loadScreenAd();
            return false;
        }
    }


    /**
     * Requests a rewarded video ad. As in loadScreenAd, both the load and the cached callbacks
     * store it in mTTRewardVideoAd, and errors only log, leaving any previous ad.
     */
    public static void loadRewardAd() {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(app);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardAdID)
                .setOrientation(1)
                .build();
        if (adNativeLoader != null) {
            adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG, "onAdLoadRewardAdError" + code + message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.d(TAG, "onAdLoadRewardAdSuccess");
                    mTTRewardVideoAd = ad;
                }

                @Override
                public void onRewardVideoCached() {

                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    mTTRewardVideoAd = ad;
                }
            });
        }

    }

    //显示广告 GroMore激励广告
    public static boolean showRewardAd() {
        // Same readiness gate as showScreenAd. Without a ready ad, it requests one and returns
        // false, and no reward path runs for this call.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager().isReady()) {
            mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "onAdShow");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "onAdClick");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "onAdClose");
                    // The next rewarded ad is requested only when this one closes, not when it
                    // starts showing.
                    loadRewardAd();
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "onAdVideoComplete");
                }

                @Override
                public void onVideoError() {
                    Log.d(TAG, "onAdVideoError");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(TAG, "onAdSkipped");
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Log.d(TAG, "onRewardArrived:" + isRewardValid + "type:" + rewardType + "extraMsg:" + extraInfo.toString());
                    // If the manager or its show ECPM info is null, groMoreECPM, adName and
                    // requestID keep their previous values, and the price forwarded below is the
                    // previous one.
                    mediationManager = mTTRewardVideoAd.getMediationManager();
                    if (mediationManager != null) {
                        MediationAdEcpmInfo bestEcpm = mediationManager.getShowEcpm();
                        if (bestEcpm != null) {
                            // Example: an ECPM string of "88.4" sets groMoreECPM to 88, the value
                            // call_ad_price later receives.
                            groMoreECPM = floorEcpm(bestEcpm.getEcpm());
                            adName = bestEcpm.getSdkName();
                            requestID = bestEcpm.getRequestId();
                            Log.i(TAG, "groMoreECPM-------------" + groMoreECPM);
                            Log.i(TAG, "groMoreAdName-------------" + adName);
                            Log.i(TAG, "groMoreRequestID-------------" + requestID);
                        }
                    }
                    // A reward is forwarded only when isRewardValid is true and the activity is
                    // not in multi-window mode. Both other paths only show a toast.
                    if (isRewardValid) {
                        //奖励下发
                        if (!app.isInMultiWindowMode()) {
                            // The runnable reads groMoreECPM when it runs on the GL thread, not
                            // when it is posted.
                            Cocos2dxHelper.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppActivity.call_ad_price(groMoreECPM);
                                }
                            });
                        } else {
                            // Toasts go through runOnUiThread because a Toast must be shown from
                            // the main thread.
                            app.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(app, "小窗模式观看广告不下发奖励!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    } else {
                        //奖励异常
                        app.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(app, "广告数据异常!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
            mTTRewardVideoAd.showRewardVideoAd(app);
            return true;
        } else {
            loadRewardAd();
            return false;
        }
    }


    /**
     * Returns true when a ready feed ad with a non-null view exists. Express ads are rendered here
     * and added to bannerAdMore later, in the listener's onRenderSuccess. Self-rendered ads are
     * only logged and not displayed, yet still return true. Without a ready ad, a load starts and
     * false is returned.
     */
    public static boolean showNativeAd() {
        if (mTTFeedAd != null && mTTFeedAd.getMediationManager().isReady() && mTTFeedAd.getAdView() != null) {
            // The dislike callback is set before rendering, so that closing the ad can clear the
            // container.
            mTTFeedAd.setDislikeCallback(app, getDislikeCallback());
            MediationNativeManager mMediationManager = mTTFeedAd.getMediationManager();
            if (mMediationManager != null) {
                if (mMediationManager.isExpress()) {
                    mTTFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
                    mTTFeedAd.render();
                } else {
                    // 自渲染信息流
                    Log.d(TAG, "showNativeAd: 自渲染信息流");
                }
            }
            return true;
        } else {
            loadNativeAd();
            return false;
        }
    }

    /**
     * The shown ad's ECPM string, or null when the SDK gives no ECPM info.
     */
    private static String ecpmOf(MediationAdEcpmInfo showEcpm) {
        return showEcpm != null ? showEcpm.getEcpm() : null;
    }

    /**
     * A null or empty ECPM is treated as "0", so parsing gives 0 rather than throwing. The ECPM is
     * floored to an int, so "123.9" becomes 123 and "0" stays 0.
     */
    private static int floorEcpm(String ecpm) {
        if (ecpm == null || "".equals(ecpm)) {
            ecpm = "0";
        }
        // A non-numeric ECPM string makes parseDouble throw NumberFormatException, and nothing
        // here catches it.
        double ecpm_d = Double.parseDouble(ecpm);
        // Math.floor rounds toward negative infinity, so "-1.5" would give -2, where a plain int
        // cast would give -1.
        return (int) Math.floor(ecpm_d);
    }
}
