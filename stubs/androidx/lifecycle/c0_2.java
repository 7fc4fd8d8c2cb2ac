// Stand-in for the lifecycle library's lifecycle registry (obfuscated c0_2): f(event) hands the event to every observer.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class c0_2 {
    public final List<Consumer<s_2>> observers = new CopyOnWriteArrayList<>();

    public void f(s_2 event) {
        for (Consumer<s_2> observer : observers) {
            observer.accept(event);
        }
    }
}
