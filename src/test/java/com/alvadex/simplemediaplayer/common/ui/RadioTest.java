/*
 * Runs the radio tab end to end: a JSON remote config supplies the stream URL and texts, the
 * dashboard fragment shows them, and its play and rewind buttons drive SimpleMediaService and its
 * player. Position, duration and UI state are read back through the fragment's view model.
 * Destroying the activity and then the service checks that playback stops. A config holding only
 * the stream URL checks the empty content case.
 */
package com.alvadex.simplemediaplayer.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvadex.player_service.service.SimpleMediaService;
import com.alvadex.simplemediaplayer.common.ui.ui.dashboard.DashboardFragment;
import com.sailor.today.international.maritime.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import b4.h_2;
import media.ui.ContentStateObjects;
import media.ui.EmptyFieldDescriptor;
import repository.MediaRepositoryProvider;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private static final String STREAM = "https://radio.test/live.mp3";

    @After
    public void clearConfig() {
        // The config path is a system property, so it is cleared after each test to keep one
        // test's file from reaching the next.
        System.clearProperty("remoteconfig.file");
    }

    private static void useConfig(String json) throws Exception {
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        // The JSON is written as UTF-8 to a temporary file that the JVM deletes on exit.
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("remoteconfig.file", file.getPath());
    }

    // The remote config is fetched on an IO thread, so the main looper is run until it has answered.
    private static void settle() throws InterruptedException {
        // The loop runs a fixed fifty rounds of 20 ms, about one second, rather than waiting for a
        // condition.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static DashboardFragment dashboard(SailorTodayActivity activity) {
        return (DashboardFragment) activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_sailor_today);
    }

    @Test
    public void radioTabPlaysRewindsAndStopsWithTheActivity() throws Exception {
        useConfig("{\"streamUrl\": \"" + STREAM + "\", \"participantsText\": \"Crew on air\", \"imageText\": \"Bridge\", \"linkText\": \"Listen\"}");
        ActivityController<SailorTodayActivity> controller = Robolectric.buildActivity(SailorTodayActivity.class).setup();
        SailorTodayActivity activity = controller.get();
        settle();
        DashboardFragment fragment = dashboard(activity);
        View view = fragment.getView();
        assertEquals("Crew on air", ((TextView) view.findViewById(R.id.participants_text)).getText().toString());
        assertEquals("Bridge", ((TextView) view.findViewById(R.id.image_text)).getText().toString());
        assertEquals("Listen", ((TextView) view.findViewById(R.id.link_text)).getText().toString());

        view.findViewById(R.id.play_button).performClick();
        // Clicking play twice starts the service only once; the second click produces no new
        // start.
        view.findViewById(R.id.play_button).performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(SimpleMediaService.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedService());
        assertTrue(activity.serviceRunning);

        // The service is built from the very intent the activity sent, so it receives the same
        // extras.
        ServiceController<SimpleMediaService> service = Robolectric.buildService(SimpleMediaService.class, started).create().startCommand(0, 1);
        settle();
        h_2 player = MediaRepositoryProvider.INSTANCE.getServiceHandler().getPlayer();
        assertEquals(STREAM, player.getMediaItem());
        assertTrue(player.isPlaying());
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        long start = player.getCurrentPosition();
        // Idling the main looper for 3 seconds advances the player by exactly 3000 ms, while the
        // view model's position only needs to be within 500 ms of that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(start + 3000, player.getCurrentPosition());
        SimpleMediaViewModel viewModel = fragment.getViewModel();
        assertTrue(viewModel.getPosition().getValue() >= start + 2500);
        assertEquals(h_2.TIME_UNSET, (long) viewModel.getDuration().getValue());

        assertNotEquals(ContentStateObjects.Idle, viewModel.getUiState().getValue());
        // Rewind resets the position to 0 and returns the UI state to Idle.
        view.findViewById(R.id.rewind_button).performClick();
        assertEquals(0, player.getCurrentPosition());
        assertSame(ContentStateObjects.Idle, viewModel.getUiState().getValue());

        // Destroying the activity stops the service and clears serviceRunning; playback stops once
        // the service itself is destroyed.
        controller.destroy();
        assertEquals(SimpleMediaService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertFalse(activity.serviceRunning);
        service.destroy();
        assertFalse(player.isPlaying());
    }

    @Test
    public void configWithoutRadioTextsLoadsEmptyDescriptor() throws Exception {
        useConfig("{\"streamUrl\": \"" + STREAM + "\"}");
        SailorTodayActivity activity = Robolectric.buildActivity(SailorTodayActivity.class).setup().get();
        settle();
        // Without the three radio texts, the content resolves to the shared EmptyFieldDescriptor
        // instance.
        assertSame(EmptyFieldDescriptor.INSTANCE, dashboard(activity).getViewModel().getContent().getValue());
    }
}
