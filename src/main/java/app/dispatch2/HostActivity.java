package app.dispatch2;

import android.app.Activity;

/** An activity whose options menu DispatchRunnable kind 0 invalidates. */
public class HostActivity extends Activity {
}
