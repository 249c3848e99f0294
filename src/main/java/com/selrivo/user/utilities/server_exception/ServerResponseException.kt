package com.selrivo.user.utilities.server_exception

/**
 * For the following HTTP response code, an exception is created and logged with its own type
 * 400, 401, 403, 404, 500, 504
 *
 * @see ServerExceptionHelper
 */
sealed class ServerResponseException(message: String?) : Exception(message) {
    /**
     * Each listed status has its own type, so reports can be told apart by class.
     */
    class ServerResponseException400(message: String) : ServerResponseException(message)
    class ServerResponseException401(message: String) : ServerResponseException(message)
    class ServerResponseException403(message: String) : ServerResponseException(message)
    class ServerResponseException404(message: String) : ServerResponseException(message)
    class ServerResponseException500(message: String) : ServerResponseException(message)
    class ServerResponseException504(message: String) : ServerResponseException(message)
    /**
     * This type covers every status not listed above.
     */
    class ServerResponseExceptionOther(message: String) : ServerResponseException(message)
}
