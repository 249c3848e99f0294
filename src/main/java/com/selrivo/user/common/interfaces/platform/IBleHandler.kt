/*
 * An empty marker interface; implementing it adds a type but no members.
 */
package com.selrivo.user.common.interfaces.platform

interface IBleHandler
