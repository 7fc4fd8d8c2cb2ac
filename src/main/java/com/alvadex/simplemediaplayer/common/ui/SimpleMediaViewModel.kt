/*
 * View model for the Radio screen that exposes player timing and the loaded remote content as
 * StateFlows. collect and load are suspend functions written out by hand: each takes a Resumable,
 * keeps its progress in labelIndex on a continuation object, and returns COROUTINE_SUSPENDED when
 * it must wait. prepare enters collect, collect calls load, and load fetches the remote config and
 * then reads six content keys. The result lands in content.
 */
package com.alvadex.simplemediaplayer.common.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvadex.simplemediaplayer.common.ui.ui.MainViewModel
import config.RemoteConfig
import continuation.Resumable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import media.ui.EmptyFieldDescriptor
import media.ui.LoadingStateObjects
import media.ui.RemoteContent
import media.ui.RemoteData
import media.ui.ViewModelCollectContinuation
import media.ui.ViewModelLoadContinuation
import media.ui.initialize
import repository.MediaRepositoryProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The Radio screen's model: the service's player and controller state, the timing that watch sees,
 * the screen's state and the content loaded from the remote config.
 */
class SimpleMediaViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val serviceHandler = MediaRepositoryProvider.serviceHandler
    val controller = MediaRepositoryProvider.controller
    val uiState = UiState(LoadingStateObjects.Loading)
    val state = MutableStateFlow(MainViewModel.MainState(null))
    val content = MutableStateFlow<RemoteContent?>(null)
    /**
     * watch writes these three flows together; DashboardFragment displays position.
     */
    val duration = MutableStateFlow(0L)
    val position = MutableStateFlow(0L)
    val seekProgress = MutableStateFlow(0L)
    var subscriptionJob: Job? = null

    init {
        viewModelScope.launch { initialize(this) }
    }

    /** Loads the remote content into content. */
    suspend fun prepare() {
        // The current continuation, intercepted so that resuming goes through its dispatcher, is
        // wrapped as a Resumable and passed to collect. If collect returns COROUTINE_SUSPENDED,
        // prepare suspends until it is resumed; otherwise it returns at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { collect(this, asResumable(it.intercepted())) }
    }

    /** Restores the last selected track kept in the saved state. */
    fun restore() {
        // The saved state returns null for a key that was never set, giving a state with no track.
        state.value = MainViewModel.MainState(savedStateHandle["lastSelectedTrack"])
    }

    fun watch(duration: Long, position: Long, seekProgress: Long) {
        this.duration.value = duration
        this.position.value = position
        this.seekProgress.value = seekProgress
    }

    /** Holds the screen's state; i sets it. */
    class UiState(var value: Any) {
        fun i(value: Any) {
            this.value = value
        }
    }

    companion object {
        private val CONTENT_KEYS = listOf("imageUrl", "participantsText", "imageText", "linkText", "topLogo", "topLogoClickUrl")

        /**
         * Every Continuation member is delegated to continuation, so resuming the Resumable
         * resumes the caller.
         */
        private fun asResumable(continuation: Continuation<Any?>): Resumable =
            object : Resumable, Continuation<Any?> by continuation {}

        /** Loads the remote content (suspending in load) and puts it into the model's content. */
        @JvmStatic
        fun collect(model: SimpleMediaViewModel, completion: Resumable): Any? {
            // If completion is already this function's continuation with the high bit of
            // labelIndex set, the bit is cleared and that continuation is reused. Otherwise a new
            // one is created around completion. For example, labelIndex Int.MIN_VALUE + 1 becomes
            // 1 and takes the second branch.
            val continuation = if (completion is ViewModelCollectContinuation && completion.labelIndex and Int.MIN_VALUE != 0) {
                completion.labelIndex -= Int.MIN_VALUE
                completion
            } else {
                ViewModelCollectContinuation(model, completion)
            }
            val loaded: Any?
            when (continuation.labelIndex) {
                // The model is saved in the continuation and the label is set to 1 before load is
                // called. A later entry with label 1 then reads the result instead of loading
                // again.
                0 -> {
                    continuation.savedModel = model
                    continuation.labelIndex = 1
                    loaded = load(model, continuation)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // On re-entry, load's value is taken from the continuation's result.
                1 -> loaded = continuation.result
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Both branches reach here with the model read from the continuation. The cast throws
            // ClassCastException for a value that is not RemoteContent.
            continuation.savedModel!!.content.value = loaded as RemoteContent
            return Unit
        }

        /**
         * Fetches the remote config (suspending there) and gives the Radio screen's RemoteData, or
         * EmptyFieldDescriptor when none of its keys has a value.
         */
        @JvmStatic
        fun load(model: SimpleMediaViewModel, completion: Resumable): Any? {
            val continuation = if (completion is ViewModelLoadContinuation && completion.labelIndex and Int.MIN_VALUE != 0) {
                completion.labelIndex -= Int.MIN_VALUE
                completion
            } else {
                ViewModelLoadContinuation(model, completion)
            }
            when (continuation.labelIndex) {
                0 -> {
                    continuation.savedModel = model
                    continuation.labelIndex = 1
                    // Starts RemoteConfig.fetch with this continuation as its completion. A later
                    // call with label 1 skips the fetch and goes straight on to read the settings.
                    if (RemoteConfig::fetch.startCoroutineUninterceptedOrReturn(continuation) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The value fetch produced is not read; the settings are read below.
                1 -> {}
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val settings = RemoteConfig.settings()
            // The values keep the CONTENT_KEYS order, which fixes the RemoteData argument order:
            // imageUrl, participantsText, imageText, linkText, topLogo, topLogoClickUrl.
            val values = CONTENT_KEYS.map { settings.get(it) }
            // Null and empty strings both count as missing. One non-empty key is enough for
            // RemoteData: with only linkText set, the other five values are passed through as they
            // are.
            if (values.all { it.isNullOrEmpty() }) {
                return EmptyFieldDescriptor.INSTANCE
            }
            return RemoteData(values[0], values[1], values[2], values[3], values[4], values[5])
        }
    }
}
