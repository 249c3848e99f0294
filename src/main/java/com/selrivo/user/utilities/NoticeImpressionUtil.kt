/*
 * Declares an empty singleton object that has no members or behaviour.
 */
package com.selrivo.user.utilities

object NoticeImpressionUtil {

}
