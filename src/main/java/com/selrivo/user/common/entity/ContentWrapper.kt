package com.selrivo.user.common.entity

/**
 * Content wrapper whose value can be read only once; later reads return null.
 */
class ContentWrapper<T>(private val value: T) {

    private var isUsed = false

    /**
     * Callers cannot tell a null value from an already-consumed one.
     */
    fun getValue(): T? {
        return if (isUsed) {
            null
        } else {
            isUsed = true
            value
        }
    }
}
