package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Channel flow that collects an upstream [flow], skipping the channel when the collector's context allows it.
 */
public abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField public val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Subclasses emit the transformed values of flow into collector; it is called directly on the
     * fast paths and with a SendingCollector when a channel is used.
     */
    public abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast path: no channel is needed when only the context may change
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // The operator's context adds nothing to the caller's, so collection runs in place
            // with no channel and no context switch.
            if (newContext == collectContext) {
                return flowCollect(collector)
            }
            // collect in same dispatcher => switch context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector pass through unwrapped; other collectors are
                // wrapped with the caller's context, read before switching.
                val newCollector = when (collector) {
                    is SendingCollector<*>, is NopCollector -> collector
                    else -> UndispatchedContextCollector(collector, coroutineContext)
                }
                return withContextUndispatched(newContext, newCollector, threadContextElements(newContext)) {
                    flowCollect(it)
                }
            }
        }
        // default implementation via channel
        return super.collect(collector)
    }

    /**
     * Values collected here are sent into the producer scope's channel.
     */
    final override suspend fun produceImpl(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
