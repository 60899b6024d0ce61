package com.callano.zdxhh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callano.zdxhh.common.func;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The host's and the game's side for the tests: launches the game screen and reads what the game was told. */
public final class Game {
    private Game() {
    }

    /** Launches the game screen, once the engine's timers left by earlier tests have run out. */
    public static AppActivity launch() throws InterruptedException {
        // The 600 ms sleep lets delayed scripts from earlier tests fire before the log is cleared,
        // so they don't leak into this test.
        Thread.sleep(600);
        ShadowLog.clear();
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The game's JS calling func.inletFunc with an api_num and its data. */
    public static void call(String apiNum, String data) throws JSONException {
        // data goes in as a string, not as a nested JSON object.
        func.inletFunc(new JSONObject().put("api_num", apiNum).put("data", data).toString());
    }

    /** The quoted argument of a script, unescaped. */
    public static String argument(String script) {
        // This cuts from the first (' to the last '), so quotes inside survive, and only \" is
        // unescaped. For example, f('{\"a\":1}') gives {"a":1}.
        return script.substring(script.indexOf("('") + 2, script.lastIndexOf("')")).replace("\\\"", "\"");
    }

    /** The status the process was ended with by the action. */
    public static int exitStatusOf(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // Every permission is allowed except exit, which becomes a SecurityException carrying the
        // status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
        } catch (RuntimeException e) {
            // The exit can arrive wrapped, for example by a click handler, so the whole cause
            // chain is searched.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof SecurityException && t.getMessage().startsWith("exit ")) {
                    // Skips the five characters of "exit ".
                    return Integer.parseInt(t.getMessage().substring(5));
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(before);
        }
        // Reached only when the action returned without ending the process.
        throw new AssertionError("the process did not end");
    }

    /** Every script the game's JS has been sent so far. */
    public static List<String> scripts() {
        // Runs pending main-looper tasks so that scripts posted there are logged before reading.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** The first script sent that starts with the prefix, waiting up to five seconds for the engine's timers. */
    public static String await(String prefix) throws InterruptedException {
        // 100 rounds of 50 ms make up the five seconds.
        for (int i = 0; i < 100; i++) {
            for (String script : scripts()) {
                if (script.startsWith(prefix)) {
                    return script;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no script " + prefix + " in " + scripts());
    }

    /** Waits out the engine's timers, then tells whether any script starting with the prefix was sent. */
    public static boolean sent(String prefix) throws InterruptedException {
        // The sleep gives delayed scripts time to be logged before a negative answer is trusted.
        Thread.sleep(800);
        return scripts().stream().anyMatch(s -> s.startsWith(prefix));
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. Returns null if
     * there is none.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
