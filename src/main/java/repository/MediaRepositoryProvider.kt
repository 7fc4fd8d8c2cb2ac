package repository

import b4.h_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the player that SimpleMediaService plays. */
class ServiceHandler {
    val player = h_2()
}

/** The player's timing as the controller last read it (ms). */
class ControllerState(val duration: Long, val position: Long, val seekPosition: Long)

class PlayerController {
    val state = MutableStateFlow(ControllerState(0, 0, 0))
}

/**
 * The media repository: the service's player and the controller state that follows it.
 */
object MediaRepositoryProvider {
    private const val UPDATE_INTERVAL = 500L

    val serviceHandler = ServiceHandler()
    val controller = PlayerController()

    /** Reads the player into the controller state every UPDATE_INTERVAL until cancelled. */
    suspend fun connect() {
        val player = serviceHandler.player
        while (true) {
            controller.state.value = ControllerState(player.duration, player.currentPosition, player.seekPosition)
            delay(UPDATE_INTERVAL)
        }
    }
}
