/*
 * Declares an empty interface, so implementing classes gain no required members.
 */
package com.selrivo.user.modules.moveinmoveout.manager

interface IMIMOManager {
}
