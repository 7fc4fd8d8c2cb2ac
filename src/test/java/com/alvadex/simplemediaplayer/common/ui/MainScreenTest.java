/*
 * Launches SailorTodayActivity under Robolectric with a remote configuration read from a temporary
 * JSON file. It checks the bottom navigation tabs, pages opened in UrlActivity, the notification
 * permission request, saving the selected track, and stopping the media service on destroy. launch
 * prepares the configuration and waits for loading to finish before each test looks at the screen.
 */
package com.alvadex.simplemediaplayer.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.alvadex.player_service.service.SimpleMediaService;
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sailor.today.international.maritime.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<SailorTodayActivity> launch(String config) throws Exception {
        // A null config points the property at a file that is never written, so reading it fails.
        File file = new File(folder.getRoot(), config == null ? "missing.json" : "config.json");
        if (config != null) {
            Files.writeString(file.toPath(), config);
        }
        System.setProperty("remoteconfig.file", file.getPath());
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The app's launcher intent must resolve to SailorTodayActivity, and that same intent
        // starts it.
        assertEquals(SailorTodayActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SailorTodayActivity> controller = Robolectric.buildActivity(SailorTodayActivity.class, launcher).setup();
        View progress = controller.get().findViewById(R.id.progressView);
        // The main looper is idled every 10 ms until the progress view hides or 5 seconds pass, so
        // a load that never finishes leaves the progress showing instead of hanging the test.
        for (long end = System.currentTimeMillis() + 5000; progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private static String titles(BottomNavigationView navView) {
        Menu menu = navView.getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Titles are joined with commas, and the checked item is marked with an asterisk.
            titles.append(menu.getItem(i).getTitle()).append(menu.getItem(i).isChecked() ? "*" : "").append(i < menu.size() - 1 ? "," : "");
        }
        return titles.toString();
    }

    @Test
    public void tabsComeFromConfigAndOpenTheirPages() throws Exception {
        SailorTodayActivity activity = launch("{\"tab1Text\":\"Live\",\"tab2Text\":\"  \",\"tvUrl\":\"http://localhost:8080/tv\"}").get();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        // tab1Text replaces the first default title, while the blank tab2Text keeps the default
        // Magazine.
        assertEquals("Live*,Magazine,Tv,Message", titles(navView));
        assertNotNull(navView.getMenu().getItem(3).getIcon());

        // Selecting the Tv tab opens the tvUrl from the config in UrlActivity and leaves that tab
        // selected.
        navView.setSelectedItemId(R.id.navigation_tv);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8080/tv", started.getStringExtra("url"));
        assertEquals(R.id.navigation_tv, navView.getSelectedItemId());
    }

    @Test
    public void emptyOrUnreadableConfigKeepsTheDefaults() throws Exception {
        assertEquals("Radio*,Magazine,Tv,Message", titles(launch("{}").get().findViewById(R.id.nav_view)));

        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is captured so the test can check that the failed load names the missing
        // file; the finally block restores it so later tests print normally.
        System.setErr(new PrintStream(printed, true));
        try {
            SailorTodayActivity activity = launch(null).get();
            assertTrue(printed.toString().contains("missing.json"));
            // An unreadable config does not close the activity; the progress view simply stays
            // visible.
            assertFalse(activity.isFinishing());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progressView).getVisibility());
        } finally {
            System.setErr(err);
        }
    }

    @Test
    public void notificationPermissionIsAskedOnlyWhenNotGranted() throws Exception {
        // While the permission is not granted, launching asks for POST_NOTIFICATIONS; once it is
        // granted, a second launch asks for nothing.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(launch("{}").get()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertNull(shadowOf(launch("{}").get()).getLastRequestedPermission());
    }

    @Test
    public void savesTheLastSelectedTrackAndStopsTheServiceWhenDestroyed() throws Exception {
        ActivityController<SailorTodayActivity> controller = launch("{}");
        SailorTodayActivity activity = controller.get();
        ((MainViewModel) activity.viewModel.getValue()).getState().setValue(new MainViewModel.MainState("track-7"));
        // The new state reaches the preferences only after the main looper runs the pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("track-7", activity.getPreferences(0).getString("lastSelectedTrack", null));

        // With serviceRunning set, destroying the activity is expected to stop SimpleMediaService
        // and clear the flag.
        activity.serviceRunning = true;
        controller.destroy();
        assertEquals(SimpleMediaService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertFalse(activity.serviceRunning);
    }

    @Test
    public void urlActivityShowsTheUrlAndGoesBack() {
        for (String url : new String[]{"http://localhost:8080/a", "http://localhost:8080/b"}) {
            UrlActivity activity = Robolectric.buildActivity(UrlActivity.class, new Intent().putExtra("url", url)).setup().get();
            WebView webView = activity.findViewById(R.id.webView);
            // Each URL is loaded as given, with JavaScript on and file access off, and the
            // activity stays open until its toolbar's image button is clicked.
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertFalse(webView.getSettings().getAllowFileAccess());
            assertFalse(activity.isFinishing());
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(activity.isFinishing());
        }
        // Without a url extra, the activity finishes straight away during setup.
        assertTrue(Robolectric.buildActivity(UrlActivity.class, new Intent()).setup().get().isFinishing());
    }
}
