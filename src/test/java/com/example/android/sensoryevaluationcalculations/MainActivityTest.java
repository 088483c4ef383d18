/*
 * Checks how MainActivity swaps fragments in fragment_place. The Instructions fragment shows on
 * start, the about menu item replaces it with about, and clicking the description view brings
 * Instructions back. The second test recreates the activity and expects the about fragment to be
 * restored as the only child of the container.
 */
package com.example.android.sensoryevaluationcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsInstructionsThenAboutThenInstructionsAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Fragment transactions commit on the main looper, so the test idles before each lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_place) instanceof Instructions);

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_about));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_place) instanceof about);

        activity.findViewById(R.id.description).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_place) instanceof Instructions);
    }

    @Test
    public void recreateKeepsTheShownFragmentAlone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(controller.get()).clickMenuItem(R.id.action_about);
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation destroys the activity and rebuilds it from saved state, and the fragment
        // manager restores the about fragment by itself.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_place) instanceof about);
        // A count of two would mean onCreate added Instructions again on top of the restored
        // fragment.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_place)).getChildCount());
    }
}
