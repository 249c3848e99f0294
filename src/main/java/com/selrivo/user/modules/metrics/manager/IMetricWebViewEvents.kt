/*
 * Empty interface: implementers take on no properties or methods through it.
 */
package com.selrivo.user.modules.metrics.manager

interface IMetricWebViewEvents {
}
