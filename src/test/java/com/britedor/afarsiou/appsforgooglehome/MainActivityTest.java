/*
 * Robolectric tests that build MainActivity and drive it through its views. They check that it
 * starts on the apps section with a banner ad, that rows open store pages, that the radio group
 * toggles the two sections, that interstitial dialogs appear one at a time, and the range of
 * getRandom. Dialog counts come from ShadowDialog, which gathers every dialog shown in the test.
 */
package com.britedor.afarsiou.appsforgooglehome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity
     * that setup() has taken through create, start and resume.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsOnTheAppsSectionWithTheBanner() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sectionApps).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sectionCommands).getVisibility());
        ViewGroup layoutAd = activity.findViewById(R.id.layout_ad);
        assertTrue(layoutAd.getChildAt(0) instanceof AdView);
    }

    @Test
    public void appRowOpensItsStorePage() {
        assertStorePage(R.id.row1, "market://details?id=com.joaomgcd.autovoice");
        assertStorePage(R.id.row15, "market://details?id=com.google.android.apps.photos");
    }

    private void assertStorePage(int rowId, String uri) {
        activity.findViewById(rowId).performClick();
        // getNextStartedActivity removes the intent it returns, so the second call in
        // appRowOpensItsStorePage sees only the intent from its own click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    @Test
    public void radioGroupSwitchesSections() {
        RadioGroup group = activity.findViewById(R.id.radiogroupId);
        group.getChildAt(1).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sectionApps).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sectionCommands).getVisibility());
        group.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sectionApps).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sectionCommands).getVisibility());
    }

    @Test
    public void commandRowShowsOneInterstitialAndClosingItLoadsTheNext() {
        View command = ((ViewGroup) activity.findViewById(R.id.sectionCommands)).getChildAt(0);
        tapUntilShown(command, 1);
        // After the first dialog, 30 more taps must not open a second one while it is still open;
        // InterstitialAd.show clears its loaded flag when it shows.
        for (int i = 0; i < 30; i++) {
            command.performClick();
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ShadowDialog.getLatestDialog().dismiss();
        // Running pending main-thread work lets the dismiss listener call onAdClosed before the
        // next taps.
        ShadowLooper.idleMainLooper();
        tapUntilShown(command, 2);
    }

    private void tapUntilShown(View command, int shown) {
        // The cap of 200 taps stops the loop if no dialog ever appears; the assertion below then
        // fails.
        for (int i = 0; i < 200 && ShadowDialog.getShownDialogs().size() < shown; i++) {
            command.performClick();
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void getRandomReturnsOnlyOneToThree() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            seen.add(activity.getRandom());
        }
        // Set equality needs each of 1, 2 and 3 to appear at least once in 300 calls, and no other
        // value.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);
    }
}
