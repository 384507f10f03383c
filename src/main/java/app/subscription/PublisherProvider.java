package app.subscription;

import kf.o_2;

/**
 * Interface for getting the underlying {@link o_2} instance.
 * @param <T> the value type
 */
public interface PublisherProvider<T> {
    /**
     * The source o_2 instance.
     * @return the o_2 instance
     */
    @mb.e_2
    o_2<T> source();
}
