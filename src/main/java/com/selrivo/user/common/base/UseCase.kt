package com.selrivo.user.common.base

import com.selrivo.user.common.exception.EitherLeft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base class for use cases: runs [execute] on a background dispatcher and reports the result through a callback.
 */
abstract class UseCase<Type, in Params> where Type : Any? {

    class None

    abstract suspend fun execute(
        params: Params,
        onResult: (Either<EitherLeft, Type?>) -> Unit = {}
    )

    operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        backgroundCoroutineDispatcher: ExecutorCoroutineDispatcher,
        onResult: (Either<EitherLeft, Type?>) -> Unit = {}
    ): Job {
        // execute runs on the supplied executor dispatcher, not the scope's default dispatcher.
        val requestDeferredResult = scope.async(backgroundCoroutineDispatcher) {
            execute(params, onResult)
        }
        // The returned Job only awaits the deferred; cancelling it leaves the async child, owned
        // by scope, still running.
        return scope.launch { requestDeferredResult.await() }
    }

}
