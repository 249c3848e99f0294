/*
 * Subclass of SelectImplementation that passes null to its constructor and can only be built by
 * subclasses. Its await, onClause0 and onClause1 overrides are final, and each one throws
 * NullPointerException.
 */
package kotlinx.coroutines.selects

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    @PublishedApi
    final override suspend fun await(): R {
        throw NullPointerException()
    }

    final override fun onClause0(clause0: SelectClause0Impl, block: suspend () -> R) {
        throw NullPointerException()
    }

    final override fun <Q> onClause1(clause1: SelectClause1<Q>, block: suspend (Q) -> R) {
        throw NullPointerException()
    }
}
