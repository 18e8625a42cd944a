/*
 * Loads and plays a rewarded video ad through the bytedance openadsdk. init must run first: it
 * stores the activity and creates the TTAdNative that loadAd uses, so calling loadAd before init
 * throws a NullPointerException on mTTAdNative. loadAd builds a request for one fixed slot and,
 * once the video is cached, shows it at once on the stored activity. Load and playback errors are
 * only logged, and the reward callbacks do nothing.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class CSJ_AD_Utils {
    private static final String TAG = "CSJ_AD_Utils";
    private static TTAdNative mTTAdNative;
    private static AppActivity app;

    public static void init(final AppActivity context){
        // app is kept for the cached callback, which shows the ad on this activity.
        app = context;
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(context);
        // Each init call replaces the shared loader, so the activity from the most recent call is
        // the one used.
        mTTAdNative = ttAdManager.createAdNative(context);
    }

    public static void loadAd(){
        System.out.println("loadAd--------------");
        // Every call builds a new request marked as a preload (LOAD) and starts a new load.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("953229313")/*广告位id*/
                .setAdLoadType(TTAdLoadType.LOAD)//标注此次请求为预加载
                .build();
        System.out.println("adSlot---------------" + adSlot);
        // onRewardVideoAdLoad only attaches the interaction listener; displaying the ad waits for
        // onRewardVideoCached.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("onError------",message);
                Log.d("onError---code---",String.valueOf(code));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Of these interaction callbacks only onVideoError does anything, and it just
                // logs; no reward reaches the game from here.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        /*广告视频开始播放*/
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        /*广告视频点击*/
                    }

                    @Override
                    public void onAdClose() {
                        /*广告关闭*/
                    }

                    @Override
                    public void onVideoComplete() {
                        /*广告视频播放完成*/
                    }

                    @Override
                    public void onVideoError() {
                        /*广告视频播放错误*/
                        Log.d("onVideoError----","onVideoError: ");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        /*广告奖励验证侦听*/
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        /*广告奖励抵达*/
                    }

                    @Override
                    public void onSkippedVideo() {
                        /*广告视频跳过*/
                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                /*广告视频加载完成侦听*/
                System.out.println("onRewardVideoCached------------");
                // The ad is shown as soon as it is cached, so each loadAd call ends in a display
                // rather than keeping the ad for later.
                ttRewardVideoAd.showRewardVideoAd(app);
            }

            // This no-argument overload stays empty; only the overload that receives the ad shows
            // it.
            @Override
            public void onRewardVideoCached() {
                /*广告视频Cached*/
            }
        });
    }
}
