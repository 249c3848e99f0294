/*
 * Reports whether owner details exist; the nullable Boolean leaves callers a null case to handle.
 */
package com.selrivo.user.modules.flats.events.engine

interface IOwnerDetailExistsEngineEvent {
     fun isExisting():Boolean?
}
