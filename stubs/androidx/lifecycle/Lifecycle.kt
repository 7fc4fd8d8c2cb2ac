// Stand-in for the AndroidX lifecycle library: ViewModel with its scope, the store, saved state, the lazy accessor and the factory (m1_2).
package androidx.lifecycle

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    internal var scope: CoroutineScope? = null

    protected open fun onCleared() {}

    fun clear() {
        scope?.cancel()
        onCleared()
    }
}

/**
 * There is no lock here, so racing threads can each make a scope; the library makes one scope per
 * ViewModel.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }

class ViewModelStore {
    private val viewModels = HashMap<String, ViewModel>()

    operator fun get(key: String): ViewModel? = viewModels[key]

    /**
     * Replacing a key here leaves the old ViewModel uncleared, while the library's store clears
     * it.
     */
    fun put(key: String, viewModel: ViewModel) {
        viewModels[key] = viewModel
    }

    fun clear() {
        viewModels.values.forEach { it.clear() }
        viewModels.clear()
    }
}

class SavedStateHandle(initial: Map<String, Any?> = emptyMap()) {
    private val values = HashMap(initial)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}

/** The view model factory. */
interface m1_2 {
    fun <T : ViewModel> create(modelClass: Class<T>, extras: Any?): T
}

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> Any,
    private val factoryProducer: () -> Any,
    private val extrasProducer: () -> Any?,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: run {
            val store = storeProducer() as ViewModelStore
            val modelClass = viewModelClass.java
            @Suppress("UNCHECKED_CAST")
            val viewModel = store[modelClass.name] as VM?
                ?: (factoryProducer() as m1_2).create(modelClass, extrasProducer()).also { store.put(modelClass.name, it) }
            cached = viewModel
            viewModel
        }

    override fun isInitialized(): Boolean = cached != null
}
