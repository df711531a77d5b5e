// Stand-in for datatransport's LogEventDropped.Reason (obfuscated b2.c.a_2) that the library branch
// of app.ui.listeners.ListenerAdapter.apply names.
package b2.c;

public enum a_2 {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
