package us.tallerio.db;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for a task. preExecute is given the Disposable, and the result passed to postExecute
 * may be null.
 */
interface TaskCallback<T> {
    void preExecute(Disposable disposable);

    void postExecute(@Nullable T result);

    void postError(Throwable throwable);
}
