package callback;

/**
 * Receives the value a picker reports, already formatted as text (e.g. "72.5", "08:30").
 */
public interface ValueCallback {
    void onValue(String value);
}
