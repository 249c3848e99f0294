package com.selrivo.user.utilities.server_exception

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selrivo.user.utilities.logging.Log
import java.net.MalformedURLException
import java.net.URL
import retrofit2.Response

/**
 * Server Exception Helper is a set of methods which logs different Exceptions based on response
 * from backend.
 */
class ServerExceptionHelper {
    companion object {
        /**
         * log an error based on the server responseCode.
         * @param response response from retrofit
         */
        @JvmStatic
        fun <T> reportHttpError(response: Response<T>) {
            // Crashlytics keeps these keys until they are overwritten. They are set before
            // logging, so they go with this report.
            FirebaseCrashlytics.getInstance().setCustomKey("statusCode", response.code().toString())
            FirebaseCrashlytics.getInstance().setCustomKey("method", response.raw().request.method)
            FirebaseCrashlytics.getInstance().setCustomKey("url", response.raw().request.url.toString())
            val errorMessages = buildErrorMessages(response)
            val logMessage = errorMessages.first
            val recordMessage = errorMessages.second

            // Any status without its own subclass, such as 502, becomes
            // ServerResponseExceptionOther.
            val exception = when (response.code()) {
                400 -> ServerResponseException.ServerResponseException400(recordMessage)
                401 -> ServerResponseException.ServerResponseException401(recordMessage)
                403 -> ServerResponseException.ServerResponseException403(recordMessage)
                404 -> ServerResponseException.ServerResponseException404(recordMessage)
                500 -> ServerResponseException.ServerResponseException500(recordMessage)
                504 -> ServerResponseException.ServerResponseException504(recordMessage)
                else -> ServerResponseException.ServerResponseExceptionOther(recordMessage)
            }
            Log.errorWithThrowable("ServerExceptionHelper", logMessage, exception)
        }

        /**
         * Builds the error messages for the logger and for the logged exception
         * @param response response from retrofit
         * @return Pair of error messages - Pair<Message for Logger , Message for the exception>
         */
        fun buildErrorMessages(response: Response<*>): Pair<String, String> {
            // The URL is cut to host plus path, so the query string is dropped. The result looks
            // like "Server Responded: 404; Request: GET; Url: 'host/path'; Message: 'null';". A
            // null message prints as 'null'.
            return try {
                val url = URL(response.raw().request.url.toString())
                val domainAndEndpoint = url.host + url.path
                val statusCode = response.code()
                val method = response.raw().request.method
                val message = response.raw().networkResponse?.message

                val detailedMessage = "Server Responded: $statusCode; " +
                    "Request: $method; " +
                    "Url: '$domainAndEndpoint'; " +
                    "Message: '$message';"
                // When the URL parses, the logger and the exception get the same text.
                detailedMessage to detailedMessage
            } catch (e: MalformedURLException) {
                val errorMessage = "MalformedURLException: " + e.message
                val logMessage = "Server Responded: " + response.code() + ". " + errorMessage
                // Here the logger gets only the parse error. The exception message also holds the
                // status code.
                errorMessage to logMessage
            }
        }
    }
}
