/*
 * Hooks for an Rx-backed task: receive its Disposable, then a nullable result or an error.
 */
package us.tallerio.db;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

public interface TaskCallback {
    void preExecute(Disposable disposable);

    void postExecute(@Nullable Object result);

    void postError(Throwable throwable);
}
