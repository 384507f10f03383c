/*
 * dispose and cancel both set one volatile flag, which isDisposed then reports to any thread.
 */
package app.subscription;

public final class CancellableSubscription<T> extends BaseQueueSubscription<T> {
    public volatile boolean cancelled;
    @Override
    public void dispose() {
        cancelled = true;
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
