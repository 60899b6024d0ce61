// Stand-in for the Cocos2d-x engine's JS bridge (the engine is not rebuilt here): it stands for the
// game's JS and logs each script it is sent, so that runs and tests can read what the game was told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JsBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
