/*
 * Declares the memberless interface that CommunicationManager implements.
 */
package com.selrivo.user.modules.communication.manager

interface ICommunicationManager
