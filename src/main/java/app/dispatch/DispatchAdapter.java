/*
 * Implements many single-method callback interfaces in one class, using an integer kind fixed at
 * construction to choose what each switching method does. apply maps an object to a derived value,
 * fromBundle rebuilds session and playback objects from Bundle keys with defaults for missing
 * entries, create builds a component from a container, and invokeVoid issues one MediaController
 * command. The same kind number means something unrelated in each of those methods, so an instance
 * is only meaningful through the interface it was built for. The remaining methods ignore kind and
 * forward to a player, a callback or an error handler. The final kind field is the only state an
 * instance holds.
 */
package app.dispatch;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.text.TextUtils;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// One shared implementation for many callback interfaces; the behaviour is selected by kind.
public final class DispatchAdapter implements QueueApplier, Mapper, util.Action, ErrorListener, ComponentFactory, common.BundleableProvider, disposal.Disposable, Invoker, events.Listener, util.Lifecycle, components.Observer {
    /**
     * Selector read by the switch statements in apply, fromBundle, create and invokeVoid; its
     * meaning is per method, e.g. kind 0 gives toBundle in apply, AbtRegistrar in create and,
     * through the default branch, increaseDeviceVolume in invokeVoid.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Behaviour of the built instance depends solely on kind, as with the single-argument
     * constructor.
     */
    public DispatchAdapter(int code, int kind, Bundle bundle, String name) {
        this.kind = kind;
    }

    public DispatchAdapter(int kind, ErrorBuilder errorBuilder, String name) {
        this.kind = kind;
    }

    public DispatchAdapter(analytics.EventRecord eventRecord, Exception e, int kind) {
        this.kind = kind;
    }

    /**
     * Appends the given list to the player through addMediaItems; kind is not consulted, so every
     * instance behaves the same here.
     */
    @Override
    public void run(MediaController player, ResultCallback callback, List list) {
        player.addMediaItems(list);
    }

    @Override
    public Object apply(Object o) {
        // Each case casts o to the type it expects, so an object of another type raises
        // ClassCastException instead of being handled by a different case.
        switch (this.kind) {
            case 0:
                // Kind 0 serialises a Bundleable into its Bundle form.
                return ((common.Bundleable) o).toBundle();
            case 1:
                return new analytics.EventCollector((util.TimeSource) o);
            case 2:
                {
                    // Kinds 2 and 3 read the start and end time of a TimedEntry; the long is boxed
                    // to Long by the Object return type.
                    timing.TimedEntry entry = (timing.TimedEntry) o;
                    return entry.timeUs;
                }
            case 3:
                {
                    timing.TimedEntry entry = (timing.TimedEntry) o;
                    return entry.endTimeUs;
                }
            // Kind 4 only narrows the cast and returns the same object, so a wrong type fails here
            // with ClassCastException.
            case 4:
                return (source.SourceItem) o;
            case 5:
                {
                    timing.TimedEntry entry = (timing.TimedEntry) o;
                    long timeUs = entry.timeUs;
                    // The single value -9223372036854775807 (Long.MIN_VALUE + 1) is reported as 0;
                    // any other timeUs, e.g. 5000, is returned unchanged.
                    return timeUs == -9223372036854775807L ? 0L : timeUs;
                }
            // Every kind outside 0 to 5 copies a StateSnapshot with the flag true.
            default:
                return ((common.StateSnapshot) o).copy(true);
        }
    }

    /**
     * Does no work beyond verification: the cast throws ClassCastException for a non-EventSink,
     * and getClass throws NullPointerException for null.
     */
    @Override
    public void checkType(Object obj) {
        ((analytics.EventSink) obj).getClass();
    }

    @Override
    public void fail(ErrorInfo info) {
        // throwFor never returns normally.
        ErrorHandler.throwFor(info);
        // Only reached if throwFor returns; it then throws NullPointerException instead of letting
        // fail end quietly.
        throw null;
    }

    /**
     * Rebuilds a Bundleable using the key layout that matches kind: 20 playback state, 21 rating,
     * 22 one command, 23 a command set, 24 session position state, 25 a session error, 27
     * controller info, and any other kind, including 26, a SessionToken.
     */
    @Override
    public common.Bundleable fromBundle(Bundle bundle) {
        // Stays null unless the default branch finds a legacy token inside the bundle.
        MediaSessionCompat$Token token = null;
        // Loop counter used only by the kind 23 branch.
        int index = 0;
        switch (this.kind) {
            case 20:
                {
                    // An in-process binder carries the state object itself, so that object is
                    // returned as-is and none of the keys below are read.
                    IBinder binder = bundle.getBinder(PlaybackState.KEY_IN_PROCESS_BINDER);
                    PlaybackState playbackState;
                    if (binder instanceof PlaybackStateHolder) {
                        playbackState = ((PlaybackStateHolder) binder).state;
                    } else {
                        // Otherwise each field is read separately; a missing nested Bundle becomes
                        // the type's DEFAULT or EMPTY value, and a missing scalar takes the
                        // default passed to its getter.
                        Bundle errorBundle = bundle.getBundle(PlaybackState.KEY_PLAYER_ERROR);
                        common.PlayerError playerError = errorBundle != null ? (common.PlayerError) common.PlayerError.CREATOR.fromBundle(errorBundle) : null;
                        int transitionReason = bundle.getInt(PlaybackState.KEY_MEDIA_ITEM_TRANSITION_REASON, 0);
                        Bundle sessionStateBundle = bundle.getBundle(PlaybackState.KEY_SESSION_POSITION_INFO);
                        SessionState sessionState = sessionStateBundle == null ? SessionState.DEFAULT : (SessionState) SessionState.CREATOR.fromBundle(sessionStateBundle);
                        Bundle oldPositionBundle = bundle.getBundle(PlaybackState.KEY_OLD_POSITION_INFO);
                        common.PositionInfo oldPosition = oldPositionBundle == null ? SessionState.DEFAULT_POSITION_INFO : (common.PositionInfo) common.PositionInfo.CREATOR.fromBundle(oldPositionBundle);
                        Bundle newPositionBundle = bundle.getBundle(PlaybackState.KEY_NEW_POSITION_INFO);
                        common.PositionInfo newPosition = newPositionBundle == null ? SessionState.DEFAULT_POSITION_INFO : (common.PositionInfo) common.PositionInfo.CREATOR.fromBundle(newPositionBundle);
                        int discontinuityReason = bundle.getInt(PlaybackState.KEY_DISCONTINUITY_REASON, 0);
                        Bundle parametersBundle = bundle.getBundle(PlaybackState.KEY_PLAYBACK_PARAMETERS);
                        common.PlaybackParameters playbackParameters = parametersBundle == null ? common.PlaybackParameters.DEFAULT : (common.PlaybackParameters) common.PlaybackParameters.CREATOR.fromBundle(parametersBundle);
                        int repeatMode = bundle.getInt(PlaybackState.KEY_REPEAT_MODE, 0);
                        boolean shuffleModeEnabled = bundle.getBoolean(PlaybackState.KEY_SHUFFLE_MODE_ENABLED, false);
                        Bundle timelineBundle = bundle.getBundle(PlaybackState.KEY_TIMELINE);
                        common.Timeline timeline = timelineBundle == null ? common.Timeline.EMPTY : (common.Timeline) common.Timeline.CREATOR.fromBundle(timelineBundle);
                        int timelineChangeReason = bundle.getInt(PlaybackState.KEY_TIMELINE_CHANGE_REASON, 0);
                        Bundle videoSizeBundle = bundle.getBundle(PlaybackState.KEY_VIDEO_SIZE);
                        common.VideoSize videoSize = videoSizeBundle == null ? common.VideoSize.DEFAULT : (common.VideoSize) common.VideoSize.CREATOR.fromBundle(videoSizeBundle);
                        Bundle playlistMetadataBundle = bundle.getBundle(PlaybackState.KEY_PLAYLIST_METADATA);
                        common.MediaMetadata playlistMetadata = playlistMetadataBundle == null ? common.MediaMetadata.EMPTY : (common.MediaMetadata) common.MediaMetadata.CREATOR.fromBundle(playlistMetadataBundle);
                        // Volume defaults to 1.0 when absent, unlike the zero defaults of the
                        // neighbouring numeric fields.
                        float volume = bundle.getFloat(PlaybackState.KEY_VOLUME, 1.0F);
                        Bundle audioAttributesBundle = bundle.getBundle(PlaybackState.KEY_AUDIO_ATTRIBUTES);
                        common.AudioAttributes audioAttributes = audioAttributesBundle == null ? common.AudioAttributes.DEFAULT : (common.AudioAttributes) common.AudioAttributes.CREATOR.fromBundle(audioAttributesBundle);
                        Bundle cueGroupBundle = bundle.getBundle(PlaybackState.KEY_CUE_GROUP);
                        text.CueGroup cueGroup = cueGroupBundle == null ? text.CueGroup.EMPTY : (text.CueGroup) text.CueGroup.CREATOR.fromBundle(cueGroupBundle);
                        Bundle deviceInfoBundle = bundle.getBundle(PlaybackState.KEY_DEVICE_INFO);
                        common.DeviceInfo deviceInfo = deviceInfoBundle == null ? common.DeviceInfo.DEFAULT : (common.DeviceInfo) common.DeviceInfo.CREATOR.fromBundle(deviceInfoBundle);
                        int deviceVolume = bundle.getInt(PlaybackState.KEY_DEVICE_VOLUME, 0);
                        boolean deviceMuted = bundle.getBoolean(PlaybackState.KEY_DEVICE_MUTED, false);
                        boolean playWhenReady = bundle.getBoolean(PlaybackState.KEY_PLAY_WHEN_READY, false);
                        // The play-when-ready change reason and the playback state both default to
                        // 1, not 0.
                        int playWhenReadyChangeReason = bundle.getInt(PlaybackState.KEY_PLAY_WHEN_READY_CHANGE_REASON, 1);
                        int suppressionReason = bundle.getInt(PlaybackState.KEY_PLAYBACK_SUPPRESSION_REASON, 0);
                        int state = bundle.getInt(PlaybackState.KEY_PLAYBACK_STATE, 1);
                        boolean isPlaying = bundle.getBoolean(PlaybackState.KEY_IS_PLAYING, false);
                        boolean isLoading = bundle.getBoolean(PlaybackState.KEY_IS_LOADING, false);
                        Bundle mediaMetadataBundle = bundle.getBundle(PlaybackState.KEY_MEDIA_METADATA);
                        common.MediaMetadata mediaMetadata = mediaMetadataBundle == null ? common.MediaMetadata.EMPTY : (common.MediaMetadata) common.MediaMetadata.CREATOR.fromBundle(mediaMetadataBundle);
                        long seekBackIncrementMs = bundle.getLong(PlaybackState.KEY_SEEK_BACK_INCREMENT_MS, 0L);
                        long seekForwardIncrementMs = bundle.getLong(PlaybackState.KEY_SEEK_FORWARD_INCREMENT_MS, 0L);
                        long maxSeekToPreviousPositionMs = bundle.getLong(PlaybackState.KEY_MAX_SEEK_TO_PREVIOUS_POSITION_MS, 0L);
                        Bundle tracksBundle = bundle.getBundle(PlaybackState.KEY_CURRENT_TRACKS);
                        common.Tracks currentTracks = tracksBundle == null ? common.Tracks.EMPTY : (common.Tracks) common.Tracks.CREATOR.fromBundle(tracksBundle);
                        Bundle selectionBundle = bundle.getBundle(PlaybackState.KEY_TRACK_SELECTION_PARAMETERS);
                        common.TrackSelectionParameters selectionParameters;
                        // Track selection parameters are not decoded through a CREATOR; they are
                        // rebuilt from a ParametersBuilder initialised with the nested bundle.
                        if (selectionBundle == null) {
                            selectionParameters = common.TrackSelectionParameters.DEFAULT;
                        } else {
                            common.ParametersBuilder builder = new common.ParametersBuilder(selectionBundle);
                            selectionParameters = new common.TrackSelectionParameters(builder);
                        }
                        // Arguments are positional, so their order must match the PlaybackState
                        // constructor; videoSize is passed before timeline although the keys were
                        // read the other way round.
                        playbackState = new PlaybackState(playerError, transitionReason, sessionState, oldPosition, newPosition, discontinuityReason, playbackParameters, repeatMode, shuffleModeEnabled, videoSize, timeline, timelineChangeReason, playlistMetadata, volume, audioAttributes, cueGroup, deviceInfo, deviceVolume,
                                deviceMuted, playWhenReady, playWhenReadyChangeReason, suppressionReason, state, isPlaying, isLoading, mediaMetadata, seekBackIncrementMs, seekForwardIncrementMs, maxSeekToPreviousPositionMs, currentTracks, selectionParameters);
                    }
                    return playbackState;
                }
            case 21:
                // Both flags default to false, so an empty bundle yields rated false and positive
                // false.
                return new RatingState(bundle.getBoolean(RatingState.KEY_RATED, false), bundle.getBoolean(RatingState.KEY_POSITIVE, false));
            case 22:
                {
                    int commandCode = bundle.getInt(SessionCommand.KEY_COMMAND_CODE, 0);
                    SessionCommand command;
                    // A non-zero code selects a predefined command; zero means a custom command,
                    // which then requires a custom action string.
                    if (commandCode != 0) {
                        command = new SessionCommand(commandCode);
                    } else {
                        String customAction = bundle.getString(SessionCommand.KEY_CUSTOM_ACTION);
                        // Throws NullPointerException when the custom action key is absent, so a
                        // custom command cannot be built without one.
                        customAction.getClass();
                        Bundle customExtras = bundle.getBundle(SessionCommand.KEY_CUSTOM_EXTRAS);
                        // Missing extras become Bundle.EMPTY, so the command never receives a null
                        // bundle.
                        command = new SessionCommand(customExtras == null ? Bundle.EMPTY : customExtras, customAction);
                    }
                    return command;
                }
            case 23:
                {
                    ArrayList commandBundles = bundle.getParcelableArrayList(SessionCommands.KEY_COMMANDS);
                    SessionCommands commands;
                    // A missing list is tolerated: a warning is logged and the shared EMPTY
                    // instance returned.
                    if (commandBundles == null) {
                        util.Log.warn("SessionCommands", "Missing commands. Creating an empty SessionCommands");
                        commands = SessionCommands.EMPTY;
                    } else {
                        // Each list element is a command bundle decoded through
                        // SessionCommand.CREATOR; the HashSet keeps one entry per command that
                        // SessionCommand's equals treats as the same.
                        HashSet hashSet = new HashSet<>();
                        for (; index < commandBundles.size(); index++) {
                            SessionCommand command = (SessionCommand) SessionCommand.CREATOR.fromBundle((Bundle) commandBundles.get(index));
                            // Throws NullPointerException if an element decodes to null, rejecting
                            // the whole list.
                            command.getClass();
                            hashSet.add(command);
                        }
                        commands = new SessionCommands(hashSet);
                    }
                    return commands;
                }
            case 24:
                {
                    // Missing position info falls back to SessionState.DEFAULT_POSITION_INFO, the
                    // same default kind 20 uses for its old and new positions.
                    Bundle positionBundle = bundle.getBundle(SessionState.KEY_POSITION_INFO);
                    common.PositionInfo positionInfo = positionBundle == null ? SessionState.DEFAULT_POSITION_INFO : (common.PositionInfo) common.PositionInfo.CREATOR.fromBundle(positionBundle);
                    boolean isPlayingAd = bundle.getBoolean(SessionState.KEY_IS_PLAYING_AD, false);
                    // Event time, both durations and the live offset default to
                    // -9223372036854775807, while the buffered positions, percentage and total
                    // buffered duration default to 0.
                    long eventTimeMs = bundle.getLong(SessionState.KEY_EVENT_TIME_MS, -9223372036854775807L);
                    long durationMs = bundle.getLong(SessionState.KEY_DURATION_MS, -9223372036854775807L);
                    long bufferedPositionMs = bundle.getLong(SessionState.KEY_BUFFERED_POSITION_MS, 0L);
                    int bufferedPercentage = bundle.getInt(SessionState.KEY_BUFFERED_PERCENTAGE, 0);
                    long totalBufferedDurationMs = bundle.getLong(SessionState.KEY_TOTAL_BUFFERED_DURATION_MS, 0L);
                    long currentLiveOffsetMs = bundle.getLong(SessionState.KEY_CURRENT_LIVE_OFFSET_MS, -9223372036854775807L);
                    long contentDurationMs = bundle.getLong(SessionState.KEY_CONTENT_DURATION_MS, -9223372036854775807L);
                    long contentBufferedPositionMs = bundle.getLong(SessionState.KEY_CONTENT_BUFFERED_POSITION_MS, 0L);
                    return new SessionState(positionInfo, isPlayingAd, eventTimeMs, durationMs, bufferedPositionMs, bufferedPercentage, totalBufferedDurationMs, currentLiveOffsetMs, contentDurationMs, contentBufferedPositionMs);
                }
            case 25:
                {
                    // The result code defaults to -1 when absent.
                    int resultCode = bundle.getInt(SessionError.KEY_RESULT_CODE, -1);
                    Bundle extras = bundle.getBundle(SessionError.KEY_EXTRAS);
                    // The fallback elapsedRealtime() is evaluated on every call, key present or
                    // not, so a missing completion time becomes the decoding moment in
                    // milliseconds since boot.
                    long completionTimeMs = bundle.getLong(SessionError.KEY_COMPLETION_TIME_MS, SystemClock.elapsedRealtime());
                    return new SessionError(resultCode, completionTimeMs, extras == null ? Bundle.EMPTY : extras);
                }
            case 27:
                {
                    String uidKey = ControllerInfo.KEY_UID;
                    // uid and type have no default, so checkArgument rejects a bundle lacking
                    // either key before the value is read.
                    checks.Preconditions.checkArgument("uid should be set.", bundle.containsKey(uidKey));
                    int uid = bundle.getInt(uidKey);
                    String typeKey = ControllerInfo.KEY_TYPE;
                    checks.Preconditions.checkArgument("type should be set.", bundle.containsKey(typeKey));
                    int type = bundle.getInt(typeKey);
                    // Both version numbers default to 0 when absent.
                    int libraryVersion = bundle.getInt(ControllerInfo.KEY_LIBRARY_VERSION, 0);
                    int interfaceVersion = bundle.getInt(ControllerInfo.KEY_INTERFACE_VERSION, 0);
                    String packageName = bundle.getString(ControllerInfo.KEY_PACKAGE_NAME);
                    // A null or empty package name is rejected with IllegalArgumentException.
                    if (TextUtils.isEmpty(packageName)) {
                        throw new IllegalArgumentException("package name should be set.");
                    }
                    // Service name, binder, component name and extras are optional; componentName
                    // is null when its key is absent, while missing extras are replaced by
                    // Bundle.EMPTY.
                    String serviceName = bundle.getString(ControllerInfo.KEY_SERVICE_NAME, "");
                    IBinder iBinder = compat.BinderBundles.getBinder(bundle, ControllerInfo.KEY_SERVICE_BINDER);
                    ComponentName componentName = bundle.getParcelable(ControllerInfo.KEY_COMPONENT_NAME);
                    Bundle extras = bundle.getBundle(ControllerInfo.KEY_EXTRAS);
                    return new ControllerInfo(uid, type, libraryVersion, interfaceVersion, packageName, serviceName, componentName, iBinder,
                            extras == null ? Bundle.EMPTY : extras);
                }
            default:
                {
                    // The nested legacy bundle is optional; without it, or without the TOKEN
                    // parcelable inside it, the SessionToken is built with a null token.
                    Bundle legacyBundle = bundle.getBundle(SessionToken.KEY_LEGACY_TOKEN);
                    if (legacyBundle != null) {
                        // The class loader must be set before getParcelable so the
                        // MediaSessionCompat$Token parcelled inside can be instantiated.
                        legacyBundle.setClassLoader(MediaSessionCompat$Token.class.getClassLoader());
                        android.support.v4.media.session.e_2 session = android.support.v4.media.session.d_2.f(compat.BinderBundles.getBinder(legacyBundle,
                                "android.support.v4.media.session.EXTRA_BINDER"));
                        sessiondata.TokenPayload payload = bundles.BundleReader.readPayload(legacyBundle);
                        MediaSessionCompat$Token legacyToken = legacyBundle.getParcelable("android.support.v4.media.session.TOKEN");
                        if (legacyToken != null) {
                            // The new token keeps the parcelled token's E value but takes its
                            // session and payload from the values read out of this legacy bundle.
                            token = new MediaSessionCompat$Token(legacyToken.E, session, payload);
                        }
                    }
                    String uidKey = SessionToken.KEY_UID;
                    // Same uid, type and package name requirements as kind 27, checked in the same
                    // order.
                    checks.Preconditions.checkArgument("uid should be set.", bundle.containsKey(uidKey));
                    int uid = bundle.getInt(uidKey);
                    String typeKey = SessionToken.KEY_TYPE;
                    checks.Preconditions.checkArgument("type should be set.", bundle.containsKey(typeKey));
                    int type = bundle.getInt(typeKey);
                    ComponentName componentName = bundle.getParcelable(SessionToken.KEY_COMPONENT_NAME);
                    String packageName = bundle.getString(SessionToken.KEY_PACKAGE_NAME);
                    if (TextUtils.isEmpty(packageName)) {
                        throw new IllegalArgumentException("package name should be set.");
                    }
                    Bundle extras = bundle.getBundle(SessionToken.KEY_EXTRAS);
                    // Extras default to Bundle.EMPTY, while componentName may still be null.
                    return new SessionToken(token, uid, type, componentName, packageName, extras == null ? Bundle.EMPTY : extras);
                }
        }
    }

    /**
     * Builds a component for the container according to kind: 0 to 13 each map to one fixed
     * registrar call or executor, and every other kind uses FirebaseSessionsRegistrar.a.
     */
    @Override
    public Object create(androidx.appcompat.widget.h4_2 container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                // Kinds 1 to 3 take an executor held by ExecutorsRegistrar and cast it to
                // ScheduledExecutorService; the container is not used for them.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                {
                    // Kind 4 returns the shared MainExecutor instance rather than building a new
                    // object.
                    return executors.MainExecutor.INSTANCE;
                }
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            case 8:
                {
                    // Collects the LibraryVersion set from the container to pass to the publisher
                    // together with the registry.
                    Set versions = container.k(platform.LibraryVersion.class);
                    // The registry is created lazily: the field is read first, then re-read under
                    // the class lock so two threads that both saw null do not each create one.
                    platform.VersionRegistry registry = platform.VersionRegistry.instance;
                    if (registry == null) {
                        synchronized (platform.VersionRegistry.class) {
                            registry = platform.VersionRegistry.instance;
                            if (registry == null) {
                                registry = new platform.VersionRegistry(0);
                                platform.VersionRegistry.instance = registry;
                            }
                        }
                    }
                    // A new publisher is built on every call, but all of them share the one
                    // registry.
                    return new platform.UserAgentPublisher(versions, registry);
                }
            // Kinds 9 to 13 and the default each call a different FirebaseSessionsRegistrar method
            // with the same container.
            case 9:
                return FirebaseSessionsRegistrar.e(container);
            case 10:
                return FirebaseSessionsRegistrar.b(container);
            case 11:
                return FirebaseSessionsRegistrar.d(container);
            case 12:
                return FirebaseSessionsRegistrar.f(container);
            case 13:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Issues one MediaController command chosen by kind; the cast fails with ClassCastException
     * for any other object.
     */
    @Override
    public void invokeVoid(Object obj) {
        switch (this.kind) {
            case 1:
                ((MediaController) obj).play();
                break;
            case 4:
                ((MediaController) obj).pause();
                break;
            case 6:
                ((MediaController) obj).prepare();
                break;
            case 7:
                ((MediaController) obj).seekToDefaultPosition();
                break;
            case 8:
                ((MediaController) obj).seekBack();
                break;
            case 9:
                ((MediaController) obj).seekForward();
                break;
            case 10:
                ((MediaController) obj).seekToPrevious();
                break;
            case 11:
                ((MediaController) obj).seekToNext();
                break;
            case 12:
                ((MediaController) obj).seekToPreviousMediaItem();
                break;
            case 13:
                ((MediaController) obj).seekToNextMediaItem();
                break;
            case 15:
                ((MediaController) obj).clearMediaItems();
                break;
            case 18:
                ((MediaController) obj).stop();
                break;
            // Any kind without its own case, e.g. 0, 2, 14 or 17, ends up here and raises the
            // device volume.
            default:
                ((MediaController) obj).increaseDeviceVolume();
        }
    }

    @Override
    public Object queue(RequestInfo requestInfo, ResultCallback callback, int errorCode) {
        // throwForRequest never returns normally.
        ErrorHandler.throwForRequest(requestInfo);
        // Only reached if throwForRequest returns; it gives the Object-returning method a
        // terminating statement and throws NullPointerException.
        throw null;
    }

    /**
     * Passes errorCode straight to the callback's onResult; a RemoteException from that call
     * propagates to the caller unchanged.
     */
    @Override
    public void setValue(ValueCallback valueCallback, int errorCode) throws RemoteException {
        valueCallback.onResult(errorCode);
    }
}
