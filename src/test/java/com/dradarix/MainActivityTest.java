/*
 * Drives MainActivity through Robolectric. Each test starts from a freshly set-up activity with
 * the log cleared, clicks buttons by id, and checks the shown text, the clipboard, the started
 * intents or the log lines. The ad classes log each call under the tags "AdView" and
 * "InterstitialAd", so the tests read those logs to see what the activity did with its ads. An
 * interstitial load only finishes when the main looper runs, so the tests idle the looper to let
 * it complete.
 */
package com.dradarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Clearing before setup keeps lines from an earlier test out, so the "loadAd" line found
        // later comes from this launch.
        ShadowLog.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private String shown() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Sets the private int percentLuck by reflection to pin the draw. In the interstitial test, 0
     * gives no interstitial and 100 gives one. It throws if the field is renamed.
     */
    private void setPercentLuck(int value) throws Exception {
        Field field = MainActivity.class.getDeclaredField("percentLuck");
        field.setAccessible(true);
        field.setInt(activity, value);
    }

    @Test
    public void launchShowsFirstMessageButtonsAndBanner() {
        assertEquals("A dog is the only thing on earth that loves you more than you love yourself.", shown());
        assertEquals("Copy", ((Button) activity.findViewById(R.id.btcopy)).getText().toString());
        assertEquals("Share", ((Button) activity.findViewById(R.id.btshare)).getText().toString());
        assertEquals("Previous", ((Button) activity.findViewById(R.id.btprevious)).getText().toString());
        assertEquals("Next", ((Button) activity.findViewById(R.id.btnext)).getText().toString());
        assertTrue(logged("AdView").contains("loadAd"));
    }

    @Test
    public void nextAndPreviousStepAndWrapAround() {
        // Starting from index 1, two Previous clicks go 1 to 0 to the last index, and one Next
        // then wraps back to 0. This needs at least two messages.
        List<String> messages = activity.Messages;
        click(R.id.btnext);
        assertEquals(messages.get(1), shown());
        click(R.id.btprevious);
        click(R.id.btprevious);
        assertEquals(messages.get(messages.size() - 1), shown());
        click(R.id.btnext);
        assertEquals(messages.get(0), shown());
    }

    @Test
    public void copyPutsShownMessageOnClipboard() {
        // Stepping to the second message first means a copy of the launch text would fail the
        // check.
        click(R.id.btnext);
        click(R.id.btcopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareStartsChooserWithShownMessage() {
        click(R.id.btnext);
        click(R.id.btshare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(shown(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void interstitialShowsOnceLoadedOnlyWhenTheDrawWins() throws Exception {
        // Idling lets the load started at launch finish, and the clear then drops its lines, so
        // only the clicks below are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        setPercentLuck(0);
        click(R.id.btnext);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("InterstitialAd").isEmpty());

        setPercentLuck(100);
        click(R.id.btnext);
        // Nothing is logged during the click itself. The single "show" line appears only after the
        // looper idles and the load completes.
        assertTrue(logged("InterstitialAd").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("InterstitialAd").size());
        assertTrue(logged("InterstitialAd").get(0).startsWith("show"));
    }

    @Test
    public void bannerFollowsPauseResumeAndDestroy() {
        ShadowLog.clear();
        // Stop logs nothing on the banner, so the expected list has no entry for it.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("pause", "resume", "pause", "destroy"), logged("AdView"));
    }
}
