/*
 * Interface declared without a body, so it adds no members to implementers.
 */
package com.selrivo.user.modules.metrics.manager

interface IMetricsManager
