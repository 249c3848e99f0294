/*
 * Runs an HttpCall and turns its JSON response into an Either for the caller. request builds a
 * BaseJsonHttpCallBack whose info, error and success handlers each map the outcome to a Left or
 * Right and pass it to onResult. The auth status filter is attached before the call executes.
 */
package com.selrivo.user.common.base

import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.rest.HttpCall
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.rest.filters.FilterFactory
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class NetworkHandler @Inject constructor(val filterFactory: FilterFactory) {
    fun <R> request(
        call: HttpCall<JSONObject>, transform: (JSONObject) -> R,
        onResult: (Either<EitherLeft, R>) -> Unit
    ) {
        var result: Either<EitherLeft, R>? = null
        val back: BaseJsonHttpCallBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(json: JSONObject?, message: String) {
                // Info responses yield Left(Empty), which is distinct from the FeatureError used
                // for error messages.
                result = Either.Left(EitherLeft.Empty)
                onResult(result as Either.Left<EitherLeft.Empty>)
            }

            override fun handleErrorMessage(json: JSONObject?, message: String?) {
                result = Either.Left(EitherLeft.FeatureError())
                onResult(result as Either.Left<EitherLeft.FeatureError>)
            }

            override fun handleSuccess(time: Long, json: JSONObject?) {
                result = if (json != null){
                    Either.Right(transform(json))
                }else{
                    // A success with a null body becomes Left(ServerError) and never reaches
                    // transform.
                    Either.Left(EitherLeft.ServerError)
                }

                onResult(result as Either<EitherLeft, R>)
            }
        }
        back.addFilter(AuthStatusFilter.getInstance())
        call.execute(back)
    }
}
