package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test (surefire's name patterns pass it by): starts the app in its host, Robolectric, with
 * `mvn -q test -Dtest=StartApp`, following each activity started, and prints the log and the
 * scripts the game received.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppStart {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = launch();
        while (activity != null) {
            System.out.println("== started " + activity.getClass().getName());
            pass();
            System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " finished" : " running"));
            activity = shadowOf(activity).peekNextStartedActivity() == null ? null : follow(activity);
        }
        System.out.println("== scripts the game received: " + Cocos2dxJavascriptJavaBridge.evaluated);
    }
}
