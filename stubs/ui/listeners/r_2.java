// Stand-in for datatransport's SQLiteEventStore (obfuscated ui.listeners.r_2) that the library
// branch of app.ui.listeners.ListenerAdapter.apply names: its Function a_2, the marker h and the
// dropped-event record e(). No event store is kept here.
package ui.listeners;

public class r_2 {
    public static final Object h = new Object();

    public interface a_2<T, R> {
        R apply(T obj);
    }

    public void e(long id, b2.c.a_2 reason, String path) {
    }
}
