/*
 * Declares an empty internal singleton object with no members.
 */
package com.selrivo.user.utilities.youtubeExtractor

internal object JsFunctionCallFormatter
