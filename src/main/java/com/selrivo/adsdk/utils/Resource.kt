package com.selrivo.adsdk.utils

/**
 * Only error sets a message. Success and loading always carry a null message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {


    /**
     * Companion object to create different types of [Resource]
     * Generated based on different a [Status]
     */
    companion object {
        /**
         * Creates the [Resource] Object with [Status.SUCCESS] and [data]
         */
        fun <T> success(data: T): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, message = null)
        }

        /**
         * Creates the [Resource] Object with [Status.ERROR], [data] and [message]
         */
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(status = Status.ERROR, data = data, message = message)
        }

        /**
         * Creates the [Resource] Object with [Status.LOADING] and [data]
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(status = Status.LOADING, data = data, message = null)
        }
    }
}
