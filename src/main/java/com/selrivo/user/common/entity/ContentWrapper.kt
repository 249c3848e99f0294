package com.selrivo.user.common.entity

/**
 * Content wrapper whose value can be read only once; later reads return null.
 */
class ContentWrapper<T>(private val content: T) {

    private var isUsed = false

    /** The same one-time read as getValue(), for callers that read it as a property. */
    val value: T?
        @JvmName("readValue") get() = getValue()

    /**
     * Callers cannot tell a null value from an already-consumed one.
     */
    fun getValue(): T? {
        return if (isUsed) {
            null
        } else {
            isUsed = true
            content
        }
    }
}
