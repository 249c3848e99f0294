/*
 * An empty interface for metrics engines, with no members to implement.
 */
package com.selrivo.user.modules.metrics.engine

interface IMetricsEngine
