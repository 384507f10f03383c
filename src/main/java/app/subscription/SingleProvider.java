package app.subscription;

import nb.w_2;

/**
 * Interface for getting the underlying {@link w_2} instance.
 * @param <T> the value type
 */
public interface SingleProvider<T> {

    /**
     * Returns the underlying w_2 instance backing this provider.
     */
    @mb.e_2
    w_2<T> provideSingle();
}
