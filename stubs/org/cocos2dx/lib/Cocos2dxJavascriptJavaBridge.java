// Stand-in for the Cocos2d-x JS bridge: there is no JS engine, so it logs each script and keeps the
// scripts evaluated, oldest first, to show what reached the game.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new ArrayList<>();

    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
        evaluated.add(value);
    }
}
