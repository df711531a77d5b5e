// Stand-in for datatransport's WorkInitializer (obfuscated e2.l_2) whose contexts the library
// branch of app.ui.listeners.ListenerAdapter.execute reschedules: b the store (f() its active
// contexts), c the scheduler (a(context, attempt)). Nothing is stored here.
package e2;

import java.util.Collections;

public class l_2 {
    public final Store b = new Store();
    public final Scheduler c = new Scheduler();

    public static class Store {
        public Iterable<Object> f() {
            return Collections.emptyList();
        }
    }

    public static class Scheduler {
        public void a(Object context, int attempt) {
        }
    }
}
