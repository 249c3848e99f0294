/*
 * Empty interface: it declares no members for implementers to provide.
 */
package com.selrivo.user.modules.metrics.events.engine

interface IMetricInitializeFailureEvent {
}
