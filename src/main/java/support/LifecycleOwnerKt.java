// Stand-in for the lifecycle library's lifecycleScope accessor: the activity's scope, cancelled when it is destroyed.
package support;

import component.ComponentActivity;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleOwnerKt {
    public static CoroutineScope getLifecycleScope(ComponentActivity owner) {
        return owner.lifecycleScope;
    }
}
