// Stand-in for the support library's AppCompatActivity: appcompat-v7 needs the android.arch.lifecycle
// libraries, which no registry here serves. A plain Activity holds every member the app calls.
package android.support.v7.app;

import android.app.Activity;

/**
 * Plain Activity here; the library's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
