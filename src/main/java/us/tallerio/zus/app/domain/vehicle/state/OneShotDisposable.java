package us.tallerio.zus.app.domain.vehicle.state;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A helper class to make subclasses implement the Disposable interface that can only be cancelled once.
 */
public abstract class OneShotDisposable implements Disposable {

    /**
     * Goes from false to true once and never back.
     */
    private final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public void dispose() {
        // compareAndSet lets only the first caller through, so onDispose runs at most once even
        // when dispose races across threads.
        if (disposed.compareAndSet(false, true)) {
            onDispose();
        }
    }

    protected abstract void onDispose();

    @Override
    public boolean isDisposed() {
        // Reports true as soon as dispose starts, before onDispose has returned.
        return disposed.get();
    }
}
