/*
 * Abstract base that gives every queue and subscription method a fixed answer: both offers throw,
 * poll returns null, isEmpty returns true, and request and clear do nothing.
 */
package app.subscription;

public abstract class BaseQueueSubscription<T> implements io.reactivex.rxjava3.operators.d_2<T>, io.reactivex.rxjava3.operators.b_2<T> {
    @Override
    public final boolean offer(@mb.e_2 T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(@mb.e_2 T v1, @mb.e_2 T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * dispose, isDisposed and cancel are the only non-final methods, so subclasses can give them a
     * state.
     */
    @Override
    public void dispose() {
        // no ops
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final void request(long n) {
        // no ops
    }

    @Override
    public void cancel() {
        // no ops
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
        // no ops
    }

    @Override
    public final int requestFusion(int mode) {
        // Keeps only bit 2 of the requested mode, e.g. 3 gives 2 and 1 gives 0.
        return mode & 2;
    }
}
