package app.subscription;

import nb.c0_2;

/**
 * Interface for retrieving the source {@link c0_2}.
 * @param <T> the value type
 */
public interface ObservableProvider<T> {
    /**
     * Returns the source c0_2 instance backing this provider.
     */
    @mb.e_2
    c0_2<T> source();
}
