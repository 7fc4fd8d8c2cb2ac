package com.alvadex.simplemediaplayer.common.ui.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import media.ui.DataState

/**
 * The main screen's model: the tabs' state (uiState) and the player state whose last selected track
 * the activity saves.
 */
class MainViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val uiState = MutableSharedFlow<DataState>(replay = 1)

    val state = MutableStateFlow(MainState(savedStateHandle["lastSelectedTrack"]))

    data class MainState(val lastSelectedTrack: String?)
}
