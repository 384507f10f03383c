package app.subscription;

import nb.h0_2;

/**
 * Interface supporting getting an underlying {@link h0_2}.
 * @param <T> the value type
 */
public interface MaybeProvider<T> {

    /**
     * Returns the underlying h0_2 instance backing this provider.
     */
    @mb.e_2
    h0_2<T> provideMaybe();
}
