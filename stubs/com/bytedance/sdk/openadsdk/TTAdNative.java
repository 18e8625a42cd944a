// Stand-in for the CSJ SDK's ad loader (see TTAdSdk): each load answers on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * The AdSlot is never read here, so every slot gets the same made-up ad, where the real SDK
     * requests an ad for the slot's code id over the network.
     */
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG), () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answer(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG), () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * The timeout argument is ignored and the answer depends only on TTAdSdk.fill, so the real
     * SDK's failure on timeout never happens here.
     */
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        answer(() -> listener.onSplashLoadFail(new CSJAdError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG)), () -> {
            CSJSplashAd ad = new CSJSplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        answer(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG),
                () -> listener.onFeedAdLoad(ads(adSlot, () -> new TTFeedAd(context, adSlot))));
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        answer(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG),
                () -> listener.onNativeExpressAdLoad(ads(adSlot, () -> new TTNativeExpressAd(context, adSlot))));
    }

    /** Answers a load on the main looper: filled, or through its error callback with fill off. */
    private static void answer(Runnable noFill, Runnable filled) {
        TTAdSdk.post(() -> (TTAdSdk.fill ? filled : noFill).run(), 0);
    }

    private static <T> List<T> ads(AdSlot adSlot, Supplier<T> ad) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < adSlot.adCount; i++) {
            ads.add(ad.get());
        }
        return ads;
    }
}
