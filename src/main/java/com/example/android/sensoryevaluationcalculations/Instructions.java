/*
 * Fragment with a static instructions screen; MainActivity adds it as the default content on first
 * creation and swaps it back in from the description view.
 */
package com.example.android.sensoryevaluationcalculations;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Instructions extends Fragment {

    public Instructions() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_instructions, container, false);
    }
}
