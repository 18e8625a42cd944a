package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It lays the ad containers over the game view and starts every ad network
 * and the anti-addiction login.
 */
public class AppActivity extends Cocos2dxActivity {
    // 开屏广告容器, banner/信息流广告容器, TopOn banner容器
    public static FrameLayout splashAdMore, bannerAdMore, frameLayout;
    // 通知游戏进入主页的JS
    public static String enterHomeMain = "cc.game.emit('enterHomeMain');";
    // GroMore插屏正在展示
    public static boolean chapin_gm_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerAdMore = addAdContainer(ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout = addAdContainer(ViewGroup.LayoutParams.WRAP_CONTENT);
        splashAdMore = addAdContainer(ViewGroup.LayoutParams.MATCH_PARENT);

        GroMoreUtils.init(this);
        TopOn_Utils.init(this);
        CSJ_AD_Utils.init(this);
        new Addiction(this);
        GroMoreUtils.loadSplashAd(this);
    }

    private FrameLayout addAdContainer(int height) {
        FrameLayout container = new FrameLayout(this);
        addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        return container;
    }

    /**
     * Hands a watched reward ad and its ECPM to the game. Callers run it on the GL thread.
     */
    public static void call_ad_price(int ecpm) {
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('adReward', " + ecpm + ");");
    }

    /**
     * TopOn's reward, posted to the GL thread since its callers are not on it.
     */
    public static void call_ad_price() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                call_ad_price(TopOn_Utils.VIDEO_ECPM);
            }
        });
    }
}
