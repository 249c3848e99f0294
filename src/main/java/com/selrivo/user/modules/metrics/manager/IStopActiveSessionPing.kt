/*
 * Empty interface with no members, so implementers owe it nothing.
 */
package com.selrivo.user.modules.metrics.manager

interface IStopActiveSessionPing {
}
