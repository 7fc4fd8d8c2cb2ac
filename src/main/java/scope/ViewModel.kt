// Stand-in for the lifecycle library's view-model scope accessor, as Java callers name it (scope.ViewModelKt).
package scope

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope
