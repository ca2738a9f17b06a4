package us.tallerio.db

import io.realm.Realm
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The one thread that Realm work runs on, in the order it is submitted. Each task gets a Realm of
 * the default configuration, closed when the task ends; what it throws goes to its error handler.
 */
object DbExecutor {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "realm-db").apply { isDaemon = true }
    }

    fun submit(task: (Realm) -> Unit, onError: (Throwable) -> Unit) {
        executor.execute {
            try {
                Realm.getDefaultInstance().use(task)
            } catch (throwable: Throwable) {
                onError(throwable)
            }
        }
    }

    fun submit(runnable: Runnable) {
        executor.execute(runnable)
    }
}
