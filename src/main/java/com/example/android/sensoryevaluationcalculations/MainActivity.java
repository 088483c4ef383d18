package com.example.android.sensoryevaluationcalculations;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Single host activity; every screen swaps a fragment into the fragment_place container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Inflate the default fragment; on recreation the fragment manager restores the shown one
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Instructions fragment = new Instructions();
            // Uses add rather than replace because the container is empty at this point; later
            // switches all use replace.
            transaction.add(R.id.fragment_place, fragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_about) {
            // Replace keeps only one fragment in the container; no back stack entry is added, so
            // Back does not return to the previous fragment.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            about fragment = new about();
            transaction.replace(R.id.fragment_place, fragment);
            transaction.commit();
            return true;
        }

        return super.onOptionsItemSelected(item);


    }

    /**
     * Click handler for the menu buttons, presumably bound through the layout; it finds the
     * matching button by identity against findViewById, so every button id must be unique in the
     * activity layout.
     */
    public void ChangeFragment(View view) {

        // launch fragment with duo trio calculator
        if (view == findViewById(R.id.duoTrio)) {
            DuoTrio fragment = new DuoTrio();
            // Get the fragment manager of the activity
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_place, fragment);
            // Complete the changes  commit()
            transaction.commit();
        }

        // launch fragment with triangle calculator
        if (view == findViewById(R.id.triangle)) {
            Triangle fragment2 = new Triangle();
            // Get the fragment manager of the activity
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_place, fragment2);
            // Complete the changes  commit()
            transaction.commit();
        }

        // launch fragment with paired preference calculator
        if (view == findViewById(R.id.pairpref)) {
            PairedPref fragment3 = new PairedPref();
            // Get the fragment manager of the activity
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_place, fragment3);
            // Complete the changes  commit()
            transaction.commit();
        }

        // Brings back the instructions fragment shown at start.
        if (view == findViewById(R.id.description)) {
            Instructions intro = new Instructions();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_place, intro);
            transaction.commit();
        }
    }
}
