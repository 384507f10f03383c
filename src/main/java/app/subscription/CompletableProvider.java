package app.subscription;

/**
 * Interface for exposing an underlying {@link nb.g_2} instance.
 */
public interface CompletableProvider {
    /**
     * The source {@link nb.g_2}.
     * @return the g_2 instance
     */
    @mb.e_2
    nb.g_2 source();
}
