/*
 * Empty interface: implementing it requires no properties or methods.
 */
package com.selrivo.user.modules.metrics.manager

interface IStartActiveSessionPing {
}
