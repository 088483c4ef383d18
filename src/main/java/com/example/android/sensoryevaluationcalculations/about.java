/*
 * Fragment showing a static about screen by inflating its layout; MainActivity swaps it into the
 * fragment container from the action bar menu.
 */
package com.example.android.sensoryevaluationcalculations;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class about extends Fragment {

    public about() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about, container, false);
    }



}
