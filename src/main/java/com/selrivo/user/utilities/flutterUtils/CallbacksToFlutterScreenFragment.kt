/*
 * Declares an empty interface that has no members to implement.
 */
package com.selrivo.user.utilities.flutterUtils

interface CallbacksToFlutterScreenFragment
