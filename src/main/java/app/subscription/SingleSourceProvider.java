package app.subscription;

import nb.m0_2;

/**
 * Interface for getting the underlying {@link m0_2} instance.
 * @param <T> the value type
 */
public interface SingleSourceProvider<T> {
    /**
     * The source {@link m0_2}.
     * @return the m0_2 instance
     */
    @mb.e_2
    m0_2<T> source();
}
