package com.callano.zdxhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @Test
    public void firstLaunchAsksForConsentAndAgreeOpensTheGameFromThenOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议与隐私保护", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        CharSequence text = ((TextView) dialog.findViewById(R.id.tv_content2)).getText();
        URLSpan[] links = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        // The second link is the privacy agreement, and it ends with this app's package name.
        assertTrue(links[1].getURL().endsWith("privacy_agreement?pack_name=com.callano.zdxhh"));

        Game.withText(dialog.getWindow().getDecorView(), "同意").performClick();
        // Agreeing stores AGREE in the "file" preferences, and later launches read it from there.
        assertTrue(main.getSharedPreferences("file", Context.MODE_PRIVATE).getBoolean("AGREE", false));
        assertEquals(AppActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog is still the first one, so the second launch showed no new dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(AppActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeEndsTheProcess() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Disagreeing ends the process with status 0, which exitStatusOf catches.
        assertEquals(0, Game.exitStatusOf(() -> Game.withText(dialog.getWindow().getDecorView(), "不同意").performClick()));
    }
}
