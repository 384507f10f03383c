package callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the callbacks the application registers at start.
 */
public class CallbackRegistry {

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();
    private final List<Object> callbacks = new ArrayList<>();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object callback) {
        callbacks.add(callback);
    }
}
