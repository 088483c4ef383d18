/*
 * Fragment for a paired preference test. It reads the number of assessors and of answers for the
 * sample, validates them, and runs a binomial test with probability 0.5 whose upper-tail p-value
 * is doubled before being compared with the alpha level picked in a radio group. Views are found
 * once in onCreateView and kept in fields, and the calculate listener reads them on each click. A
 * verdict goes into the result text, while the help button opens a separate help activity.
 */
package com.example.android.sensoryevaluationcalculations;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.apache.commons.math3.stat.inference.AlternativeHypothesis;
import org.apache.commons.math3.stat.inference.BinomialTest;

public class PairedPref extends Fragment {
    RadioGroup alphaGroup;
    RadioButton levelRadio;
    TextView tv;
    Button btncalc, btnhelp;
    /**
     * et holds the assessor count and et2 the count of answers for the sample; both are parsed as
     * ints on every click.
     */
    EditText et, et2;


    public PairedPref() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_paired_pref, container, false);

        btncalc = (Button) rootView.findViewById(R.id.calculatepref);
        et = (EditText) rootView.findViewById(R.id.panelists);
        et2 = (EditText) rootView.findViewById(R.id.correct);
        tv = (TextView) rootView.findViewById(R.id.result);
        alphaGroup = (RadioGroup) rootView.findViewById(R.id.alpha);
        btnhelp = (Button) rootView.findViewById(R.id.help_paired_pref);
        btnhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), HelpPariedPref.class);
                startActivity(i);
            }
        });

        // Checks run in order: empty assessors, empty answer count, then answers above assessors.
        // The first failure focuses its field, sets an error and ends the click.
        btncalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String panelistsText = et.getText().toString();
                String correctText = et2.getText().toString();
                // Validate eithers fields if left blank
                if (panelistsText.length() == 0) {
                    et.requestFocus();
                    et.setError("Empty field, needs a positive number");
                } else if (correctText.length() == 0) {
                    et2.requestFocus();
                    et2.setError("Empty field, needs a positive number");
                } else

                // validate that the correct answers do not exceed the number of assessors
                if (Integer.parseInt(correctText) > Integer.parseInt(panelistsText)) {
                    // Reached only after both texts proved non-empty, because the if above is the
                    // body of the preceding else.
                    et2.requestFocus();
                    et2.setError("Number of correct answers is higher than assessors");
                } else {

                    // get the alpha level selected
                    int selectedId = alphaGroup.getCheckedRadioButtonId();

                    // find the radiobutton for the alpha level
                    levelRadio = (RadioButton) rootView.findViewById(selectedId);

                    // Convert the selected button to a variable to use for Binomial Test
                    double level = Double.valueOf(String.valueOf(levelRadio.getText()));

                    // level comes from the checked radio button's label, which must parse as a
                    // decimal number; the label is echoed in the message.
                    int total = Integer.parseInt(panelistsText);
                    int correct = Integer.parseInt(correctText);
                    BinomialTest Tester = new BinomialTest();
                    // Upper-tail probability P(X >= correct) for X ~ Binomial(total, 0.5).
                    double outcome = Tester.binomialTest(total, correct, 0.5, AlternativeHypothesis.GREATER_THAN);
                    // Doubling the one-sided tail gives a two-sided p-value; for example 9 of 10
                    // gives 2 × 11/1024 ≈ 0.021, and 8 of 10 gives 2 × 56/1024 ≈ 0.109.
                    double Signifdiff = outcome * 2;

                    // At alpha 0.05 the 9-of-10 case is reported as preferred and the 8-of-10 case
                    // is not.
                    if (Signifdiff < level) {
                        tv.setText("Sample is preferred at \u03b1=" + levelRadio.getText() + " probability level");
                    } else {
                        tv.setText("Sample is not preferred at \u03b1=" + levelRadio.getText() + " probability level");
                    }

                }
            }

        });

        return rootView;
    }
}
