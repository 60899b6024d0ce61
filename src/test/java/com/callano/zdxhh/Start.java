package com.callano.zdxhh;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: does the host's part, launching the app as Android does, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so a dialog opened on launch is already showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null when no dialog was shown, which fails the lines below.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.tv_title)).getText());
        System.out.println(((TextView) dialog.findViewById(R.id.tv_content)).getText());
        System.out.println(((TextView) dialog.findViewById(R.id.tv_content2)).getText());
        System.out.println("Tapping Agree");
        Game.withText(dialog.getWindow().getDecorView(), "同意").performClick();
        // Robolectric records the started activity instead of launching it; this is the screen
        // Agree asked for.
        Intent next = shadowOf(main).getNextStartedActivity();
        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        System.out.println("Showing: " + game.getClass().getName() + ", " + game.getGLSurfaceView().getClass().getSimpleName());
        Game.await("cc.SDKTools.setIsDev");
        for (String script : Game.scripts()) {
            System.out.println("Sent to the game: " + script);
        }
    }
}
