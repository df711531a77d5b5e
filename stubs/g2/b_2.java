// Stand-in for datatransport's SynchronizationGuard (obfuscated g2.b_2) whose CriticalSection
// a_2 the library branch of app.ui.listeners.ListenerAdapter implements (execute).
package g2;

public class b_2 {
    public interface a_2<T> {
        T execute();
    }

    public <T> T runGuarded(a_2<T> section) {
        return section.execute();
    }
}
