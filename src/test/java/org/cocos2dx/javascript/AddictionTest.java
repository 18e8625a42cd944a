/*
 * Checks through Robolectric's captured log that the anti-addiction login runs once start() has
 * taken the app into the game. The first UnionFcmSDK log line records the init, and the login's
 * outcome appears under the Addiction tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.m3839.sdk.single.UnionFcmSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AddictionTest extends AppStart {
    @Test
    public void loginStartsWithGameIdAndLogsUser() {
        start();
        // The init must receive the game id and orientation 0.
        assertEquals("init gameId=YOUR_GAME_ID orientation=0", ShadowLog.getLogsForTag("UnionFcmSDK").get(0).msg);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Addiction----------");
        // A successful login logs exactly one line under the Addiction tag.
        assertEquals(1, logs.size());
        assertFalse(logs.get(0).msg.isEmpty());
    }

    @Test
    public void refusedLoginLogsCodeAndMessage() {
        // With signIn off the login fails, and the log line is the code 2001 followed directly by
        // the message.
        UnionFcmSDK.signIn = false;
        start();
        assertEquals("2001login refused", ShadowLog.getLogsForTag("Addiction----------").get(0).msg);
    }
}
