/*
 * Resolves the package's launch intent, loads that activity class and brings it up under
 * Robolectric. It then idles the main looper until the progress view is no longer visible or ten
 * seconds pass. Finally it prints each bottom navigation tab, marking the checked one, and every
 * visible non-empty TextView under the navigation host.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here: Robolectric launches the manifest's launcher activity, as Android would, and
 * this prints what the main screen shows. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // The class name comes from the launch intent, so it is loaded reflectively; asSubclass
        // throws ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, so its views exist
        // before they are looked up.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        BottomNavigationView navView = activity.findViewById(com.sailor.today.international.maritime.R.id.nav_view);
        View progress = activity.findViewById(com.sailor.today.international.maritime.R.id.progressView);
        // Polls every 20 ms, idling the main looper so posted work can hide the progress view. It
        // gives up after 10 s and prints whatever is shown then.
        for (long end = System.currentTimeMillis() + 10000; progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs work posted by the last step before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen of " + launcher.getName());
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  tab: " + menu.getItem(i).getTitle() + (menu.getItem(i).isChecked() ? "  (selected)" : ""));
        }
        System.out.println("  screen:");
        print(activity.findViewById(com.sailor.today.international.maritime.R.id.nav_host_fragment_activity_sailor_today));
    }

    /**
     * Depth-first walk. Only TextViews are checked for visibility; groups are descended even when
     * hidden, so their visible TextViews still print.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            System.out.println("    " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
