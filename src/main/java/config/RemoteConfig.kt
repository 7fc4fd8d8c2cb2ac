package config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sailor.today.international.maritime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's remote config: the defaults shipped in res/raw, overridden by the fetched values.
 */
object RemoteConfig {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    fun init(context: Context) {
        remoteConfig.setDefaults(context.resources.openRawResource(R.raw.remote_config_defaults))
    }

    /** Fetches and activates the remote values. */
    suspend fun fetch() {
        withContext(Dispatchers.IO) { remoteConfig.fetchAndActivate() }
    }

    fun value(key: String): String = remoteConfig.getString(key)

    fun settings(): Map<String, String> = remoteConfig.all
}
