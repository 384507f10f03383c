package app.subscription;

import nb.w0_2;

/**
 * Interface for retrieving the source {@link w0_2}.
 * @param <T> the value type
 */
public interface ParallelFlowableProvider<T> {
    /**
     * Returns the source w0_2 instance backing this provider.
     */
    @mb.e_2
    w0_2<T> source();
}
