package app.subscription;

import nb.n_2;

/**
 * Interface for getting the underlying {@link n_2} instance.
 * @param <T> the value type
 */
public interface FlowableProvider<T> {
    /**
     * Returns the source {@link n_2} instance.
     * @return the n_2 instance
     */
    @mb.e_2
    n_2<T> provideFlowable();
}
