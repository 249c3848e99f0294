/*
 * Declares the message carried by a failed user lookup result.
 */
package com.selrivo.user.modules.visitors.events.engine

interface ISelriVoUserEngineFailed {
    val message: String
}
