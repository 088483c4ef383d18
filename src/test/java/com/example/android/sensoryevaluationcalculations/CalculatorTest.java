/*
 * Drives MainActivity under Robolectric only through its views, the way a user would. Each test
 * opens a calculator screen by clicking its button, types the assessor and correct counts, checks
 * an alpha radio button by its label, clicks that screen's calculate button and reads the result
 * text back. The tests show that duo-trio and triangle are one-sided tests against different
 * chance levels, that paired preference is two-sided, that invalid input sets field errors and
 * leaves no result, and that each help button starts its own help activity, which Done finishes.
 */
package com.example.android.sensoryevaluationcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs each calculator from MainActivity's own buttons, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Rebuilt before every test, so entered text, errors and the shown screen never carry over
     * from one test to the next.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setupActivity runs create, start and resume, so the layout's views can be found at once.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private void open(int button) {
        activity.findViewById(button).performClick();
        // Idling runs work the click posted to the main looper, so the calculator's views exist
        // before calculate looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters the counts, picks the alpha level by its text, presses calculate and returns result. */
    private String calculate(int calculateButton, String assessors, String correct, String alpha) {
        ((EditText) activity.findViewById(R.id.panelists)).setText(assessors);
        ((EditText) activity.findViewById(R.id.correct)).setText(correct);
        RadioGroup group = activity.findViewById(R.id.alpha);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton level = (RadioButton) group.getChildAt(i);
            // Labels must match exactly; if no label matches, nothing is checked and the group
            // keeps whatever level it had.
            if (level.getText().toString().equals(alpha)) {
                level.setChecked(true);
            }
        }
        // The result is read straight after the click without idling, so the calculator must write
        // its text synchronously inside the click handler.
        activity.findViewById(calculateButton).performClick();
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void duoTrioIsOneSidedAgainstOneHalf() {
        open(R.id.duoTrio);
        // 16 assessors, 12 correct: p = 2517/65536, about 0.038.
        assertEquals("Significant difference between the samples at \u03b1=0.05 probability level",
                calculate(R.id.calculateduotrio, "16", "12", "0.05"));
        // The same counts at the stricter level: p of about 0.038 exceeds 0.01, so the verdict
        // flips.
        assertEquals("No significant difference between the samples at \u03b1=0.01 probability level",
                calculate(R.id.calculateduotrio, "16", "12", "0.01"));
    }

    @Test
    public void triangleIsOneSidedAgainstOneThird() {
        open(R.id.triangle);
        // 12 assessors, 8 correct: p about 0.019; against one half it would be about 0.19.
        assertEquals("Significant difference between the samples at \u03b1=0.05 probability level",
                calculate(R.id.calculatetriangle, "12", "8", "0.05"));
        // p of about 0.019 lies between 0.01 and 0.05, so only the 0.05 level finds a difference.
        assertEquals("No significant difference between the samples at \u03b1=0.01 probability level",
                calculate(R.id.calculatetriangle, "12", "8", "0.01"));
    }

    @Test
    public void pairedPreferenceIsTwoSided() {
        open(R.id.pairpref);
        // 16 assessors, 12 preferring: two-sided p about 0.077, where duo-trio's one side is 0.038.
        assertEquals("Sample is not preferred at \u03b1=0.05 probability level",
                calculate(R.id.calculatepref, "16", "12", "0.05"));
        // 20 assessors, 15 preferring: two-sided p about 0.041.
        assertEquals("Sample is preferred at \u03b1=0.05 probability level",
                calculate(R.id.calculatepref, "20", "15", "0.05"));
    }

    @Test
    public void emptyFieldsAndTooManyCorrectSetErrorsAndNoResult() {
        open(R.id.duoTrio);
        // An empty result shows that no result is written when validation fails.
        assertEquals("", calculate(R.id.calculateduotrio, "", "3", "0.05"));
        assertEquals("Empty field, needs a positive number",
                ((EditText) activity.findViewById(R.id.panelists)).getError().toString());
        // Only the empty field gets an error; the filled field "3" keeps none.
        assertNull(((EditText) activity.findViewById(R.id.correct)).getError());

        assertEquals("", calculate(R.id.calculateduotrio, "10", "", "0.05"));
        assertEquals("Empty field, needs a positive number",
                ((EditText) activity.findViewById(R.id.correct)).getError().toString());

        // 11 correct out of 10 assessors is rejected on the correct field, not on the panelists
        // field.
        assertEquals("", calculate(R.id.calculateduotrio, "10", "11", "0.05"));
        assertEquals("Number of correct answers is higher than assessors",
                ((EditText) activity.findViewById(R.id.correct)).getError().toString());
    }

    @Test
    public void helpButtonsOpenTheirHelpAndDoneClosesIt() {
        checkHelp(R.id.duoTrio, R.id.help_duo_trio, HelpDuoTrio.class);
        checkHelp(R.id.triangle, R.id.help_triangle, HelpTriangle.class);
        checkHelp(R.id.pairpref, R.id.help_paired_pref, HelpPariedPref.class);
    }

    private void checkHelp(int calculator, int helpButton, Class<? extends Activity> help) {
        open(calculator);
        activity.findViewById(helpButton).performClick();
        // Robolectric records a started intent instead of launching the activity, so the test
        // reads the intent and builds the help activity itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(help.getName(), started.getComponent().getClassName());
        // Building the activity from the recorded intent gives it the same extras the calculator
        // sent.
        Activity helpActivity = Robolectric.buildActivity(help, started).setup().get();
        helpActivity.findViewById(R.id.Done).performClick();
        assertTrue(helpActivity.isFinishing());
    }
}
