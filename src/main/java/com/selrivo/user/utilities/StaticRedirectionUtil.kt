package com.selrivo.user.utilities

/**
 * An empty singleton object that declares no members, state or behavior.
 */
object StaticRedirectionUtil {

}
