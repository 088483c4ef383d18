/*
 * Activity showing the triangle help layout, started from the Triangle fragment.
 */
package com.example.android.sensoryevaluationcalculations;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class HelpTriangle extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_triangle);

        final Button Done = (Button) findViewById(R.id.Done);

        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this activity returns to the screen that started it.
                finish();
            }
        });


    }
}
