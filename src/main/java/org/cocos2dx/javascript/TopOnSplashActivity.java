/*
 * Shows a full-screen splash ad from the anythink SDK in the layout's splash container, then moves
 * on to AppActivity. onCreate calls p.r, inflates the layout and starts load_kaipin. load_kaipin
 * builds the splash ad with a 5000 ms fetch timeout and either starts a load or shows an ad that
 * is already ready. A load timeout, a no-ad error, dismissal or an exception during setup each go
 * through jumpToMainActivity, which starts AppActivity and finishes this screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.cxkj.hcrShooter.R;
import com.zenbevio.mt.p;

public class TopOnSplashActivity extends Activity {
    private static final String TAG = "TopOnSplashActivity";
    private FrameLayout mSplashContainer;
    private ATSplashExListener listener;
    private ATSplashAd splashAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // p.r runs before super.onCreate, but its body is empty, so it has no effect on startup.
        p.r(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The container must be found before load_kaipin runs, because both show calls and
        // jumpToMainActivity use it.
        mSplashContainer = findViewById(R.id.splash_container);
        load_kaipin();
    }

    /**
     * The listener is created before splashAd is assigned, but it reads splashAd only inside
     * onAdLoaded, which can only fire after loadAd has been called on the assigned object.
     */
    public void load_kaipin(){
        try {
            ATSplashExListener splashListener = new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    System.out.println("开屏 onAdLoaded---------" + isTimeout);
                    // A load reported as timed out is not shown; leaving this screen is then
                    // handled by the timeout path.
                    if (!isTimeout) {
                        splashAd.show(TopOnSplashActivity.this, mSplashContainer);
                    }
                }
                @Override
                public void onAdLoadTimeout() {
                    System.out.println("开屏 onAdLoadTimeout---------");
                    // On timeout the user goes straight to the game instead of waiting longer for
                    // the ad.
                    jumpToMainActivity();
                }
                @Override
                public void onNoAdError(AdError adError) {
                    System.out.println("开屏广告 onNoAdError ---------" + adError.getDesc());
                    jumpToMainActivity();
                }
                @Override
                public void onAdShow(ATAdInfo entity) {
                    System.out.println("开屏ECPM---------" + entity.getEcpm());
                }
                @Override
                public void onAdClick(ATAdInfo entity) {}
                @Override
                public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                    System.out.println("开屏 onAdDismiss---------");
                    // Dismissal is the normal exit after an ad has been shown.
                    jumpToMainActivity();
                }
                @Override
                public void onDeeplinkCallback(ATAdInfo entityAdInfo, boolean isSuccess) {}

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {}
            };
            // The arguments are the placement id, the listener, the 5000 ms fetch timeout and a
            // nested JSON string whose inner content field is escaped a second time; the placement
            // id must match the one given to entryAdScenario below.
            splashAd = new ATSplashAd(this, "b64d634deb44c5", splashListener, 5000, "{\"unit_id\":3243595,\"ad_type\":4,\"nw_firm_id\":28,\"adapter_class\":\"com.anythink.network.ks.KSATSplashAdapter\",\"content\":\"{\\\"position_id\\\":\\\"12348000159\\\",\\\"zoomoutad_sw\\\":\\\"1\\\",\\\"allows_skip\\\":\\\"1\\\",\\\"countdown_show\\\":\\\"1\\\",\\\"account_id\\\":\\\"12348\\\",\\\"app_id\\\":\\\"1234800002\\\",\\\"app_name\\\":\\\"\\\\u63a5\\\\u4e91\\\\u6865\\\"}\"}");
            // Records entry into scenario "1" for this placement before readiness is checked.
            ATSplashAd.entryAdScenario("b64d634deb44c5", "1");
            // An ad the SDK already holds is shown directly; otherwise onAdLoaded shows it once
            // the load completes.
            if (!splashAd.isAdReady()) {
                // 加载广告
                splashAd.loadAd();
            } else {
                splashAd.show(this, mSplashContainer);
            }
        } catch (Exception e) {
            // Any exception while setting up sends the user to the game, so they are not left on
            // the splash layout.
            jumpToMainActivity();
        }
    }

    private void jumpToMainActivity() {
        Intent intent = new Intent(TopOnSplashActivity.this, AppActivity.class);
        startActivity(intent);
        // The container is null only if onCreate has not reached findViewById; clearing it removes
        // the ad view before the activity finishes.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        // Finishing after startActivity removes this screen from the back stack, so Back from the
        // game does not return to the splash.
        finish();
    }
}
