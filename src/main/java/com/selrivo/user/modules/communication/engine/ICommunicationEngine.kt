/*
 * Marker interface with no members, implemented by CommunicationEngine.
 */
package com.selrivo.user.modules.communication.engine

interface ICommunicationEngine
