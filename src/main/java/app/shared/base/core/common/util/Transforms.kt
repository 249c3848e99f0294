package app.shared.base.core.common.util

/**
 * Applies a transform to a value: Transforms.apply(x, t) gives t(x).
 */
object Transforms {
    @JvmStatic
    fun <T, R> apply(value: T, transform: (T) -> R): R = transform(value)
}
