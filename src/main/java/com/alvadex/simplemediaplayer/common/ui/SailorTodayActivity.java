/*
 * Builds the main screen by inflating the layout, binding the bottom navigation bar and progress
 * bar, and throwing an exception that names the missing view if either is absent. It then starts a
 * job in the MainViewModel's scope and asks for notification permission on API 33 and later. Next
 * it finds the NavController above the nav host view and links it to the bottom bar in both
 * directions: item taps go to the controller, and destination changes go back to the bar. Last, it
 * launches a job in the activity's lifecycle scope. The view model is wrapped lazily in the
 * constructor and first created in onCreate, while onDestroy stops SimpleMediaService.
 */
package com.alvadex.simplemediaplayer.common.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import producer.ExtrasProducer;

import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavDestination;

import kotlin.jvm.internal.Reflection;
import support.LifecycleOwnerKt;

import com.alvadex.player_service.service.SimpleMediaService;
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import views.ViewBindings;

import kotlin.sequences.SequencesKt;

import media.ui.ActivityFlowJob;
import media.ui.HiltComponentActivity;
import media.ui.StateProviderFunction;

import coroutines.KotlinSupport;

import databinding.ActivityBinding;

import compat.ContextCompat;
import compat.ViewCompatApi;

import lookup.Lookups;

import scope.ViewModelKt;

import permission.PermissionUtils;

import listener.NavItemListener;
import navui.DestinationListener;

import viewmodel.MainViewModelJob;

import java.lang.ref.WeakReference;

public final class SailorTodayActivity extends HiltComponentActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Built in the constructor, but the MainViewModel itself is only created on the first
     * getValue() call in onCreate.
     */
    public final ViewModelLazy viewModel;
    /**
     * Cleared in onDestroy right after SimpleMediaService is asked to stop.
     */
    public boolean serviceRunning;
    /**
     * Assigned in onCreate only after both required child views are found, and the bottom bar is
     * read back from it.
     */
    public ActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so the view only joins the window when
        // setContentView runs.
        View rootView = getLayoutInflater().inflate(com.sailor.today.international.maritime.R.layout.activity_sailor_today, null, false);
        // missingViewId always holds the ID currently being looked up, so the final exception
        // names the view that was missing.
        int missingViewId = com.sailor.today.international.maritime.R.id.nav_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, com.sailor.today.international.maritime.R.id.nav_view);
        // A failed lookup at either step falls through to the NullPointerException at the end,
        // which reports whichever ID missingViewId holds at that moment.
        if (bottomNavigationView != null) {
            missingViewId = com.sailor.today.international.maritime.R.id.progressView;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, com.sailor.today.international.maritime.R.id.progressView);
            if (progressBar != null) {
                ActivityBinding activityBinding = new ActivityBinding((ConstraintLayout) rootView, bottomNavigationView, progressBar, 20);
                this.binding = activityBinding;
                // Root view of binding variant 20.
                ConstraintLayout layout;
                switch (20) {
                    case 20:
                        layout = (ConstraintLayout) activityBinding.root;
                        break;
                    default:
                        layout = (ConstraintLayout) activityBinding.root;
                        break;
                }
                setContentView(layout);
                // The first getValue() makes ViewModelLazy build the view model using the
                // producers passed in the constructor.
                MainViewModel viewModel = (MainViewModel) this.viewModel.getValue();
                // MainViewModelJob runs in the view model's own scope, not in the activity's
                // lifecycle scope used further down.
                KotlinSupport.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new MainViewModelJob(viewModel, null), 3);
                BottomNavigationView navView = (BottomNavigationView) this.binding.navView;
                int sdk = Build.VERSION.SDK_INT;
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // skip the request.
                if (sdk >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"});
                }
                Object navHostView;
                // From API 28 a requireViewById lookup is used, and below that findViewById is
                // checked for null by hand so both paths fail on a missing nav host.
                if (sdk >= Build.VERSION_CODES.P) {
                    navHostView = ViewCompatApi.requireViewById(this, com.sailor.today.international.maritime.R.id.nav_host_fragment_activity_sailor_today);
                } else {
                    navHostView = findViewById(com.sailor.today.international.maritime.R.id.nav_host_fragment_activity_sailor_today);
                    if (navHostView == null) {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                View hostView = (View) navHostView;
                // Walk up the view hierarchy to the first view holding a NavController.
                NavController navController = (NavController) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(hostView, Lookups.GET_PARENT), Lookups.GET_NAV_CONTROLLER));
                // If no view up the parent chain holds a controller, control reaches the
                // IllegalStateException below.
                if (navController != null) {
                    // Selecting a bottom-bar item is handed to navController.
                    navView.setOnItemSelectedListener(new NavItemListener(24, navController));
                    // Because the listener holds the bar only through a weak reference, the
                    // listener itself does not keep the bar reachable.
                    WeakReference reference = new WeakReference(navView);
                    DestinationListener navigationListener = new DestinationListener(reference, navController);
                    // The listener is added straight to the list, so nothing calls it for the
                    // current destination, and the block below makes that one call by hand.
                    navController.destinationListeners.add(navigationListener);
                    // Sync the menu with the destination already on the back stack.
                    if (!navController.backStack.isEmpty()) {
                        NavBackStackEntry entry = navController.backStack.last();
                        NavDestination destination = entry.destination;
                        entry.getArguments();
                        navigationListener.onDestinationChanged(navController, destination);
                    }
                    // This job starts only after navigation has been fully wired.
                    KotlinSupport.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ActivityFlowJob(this, null), 3);
                    // Returning here skips the throws below, which run only when a lookup has
                    // failed.
                    return;
                }
                // The message carries the raw integer ID of the nav host, not its resource name.
                throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + com.sailor.today.international.maritime.R.id.nav_host_fragment_activity_sailor_today);
            }
        }
        // getResourceName turns the integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));
    }

    public SailorTodayActivity() {
        StateProviderFunction factoryProducer = new StateProviderFunction(this, 0);
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order, so StateProviderFunction variant 1 supplies the store and variant 0 the
        // factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new StateProviderFunction(this, 1), factoryProducer, new ExtrasProducer(null, 14, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopService(new Intent(this, SimpleMediaService.class));
        this.serviceRunning = false;
    }
}
