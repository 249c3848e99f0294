/*
 * Declares shared constants for metrics database controllers and no methods.
 */
package com.selrivo.user.modules.metrics.engine

interface IMetricsDbController {
    companion object {
        const val defaultValue: Int = 0

        public val initialValue: Int = defaultValue

        const val begin: Boolean = true
    }
}
