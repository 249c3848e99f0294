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
        // The returned Job owns the async child and awaits it; cancelling it cancels the child too.
        return scope.launch {
            val requestDeferredResult = async(backgroundCoroutineDispatcher) {
                execute(params, onResult)
            }
            requestDeferredResult.await()
        }
    }

}
