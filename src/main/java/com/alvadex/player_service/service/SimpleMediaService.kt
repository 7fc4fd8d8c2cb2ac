/*
 * Foreground service that, on each start command, shows a low-importance playback notification. In
 * a main-thread coroutine it then fetches the remote config and plays its streamUrl on the shared
 * repository player. The coroutine scope lives as long as the service; onDestroy cancels it and
 * then stops the player.
 */
package com.alvadex.player_service.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.sailor.today.international.maritime.R
import config.RemoteConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import repository.MediaRepositoryProvider

/**
 * The media service: runs in the foreground with its notification and plays the remote config's
 * stream on the repository's player, which it stops when it is stopped.
 */
class SimpleMediaService : Service() {
    private val player = MediaRepositoryProvider.serviceHandler.player
    private val scope = MainScope()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs before the coroutine, so the notification is shown at once rather than after the
        // config fetch.
        startForeground(NOTIFICATION_ID, notification())
        scope.launch {
            RemoteConfig.fetch()
            player.setMediaItem(RemoteConfig.value("streamUrl"))
            player.prepare()
            player.play()
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        player.stop()
        super.onDestroy()
    }

    private fun notification(): Notification {
        // Notification channels exist from Android O on. Creating a channel with an id that
        // already exists does not add a second channel, so calling this on every start is
        // harmless.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            Notification.Builder(this, CHANNEL_ID)
        } else {
            Notification.Builder(this)
        }
        return builder.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(getString(R.string.app_name)).build()
    }

    private companion object {
        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "playback"
    }
}
