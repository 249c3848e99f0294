/*
 * Empty interface that declares no properties or methods for implementers.
 */
package com.selrivo.user.modules.metrics.manager

interface ISendInitializeSessionEvent {
}
