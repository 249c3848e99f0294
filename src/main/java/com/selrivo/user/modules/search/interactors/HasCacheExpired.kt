package com.selrivo.user.modules.search.interactors

import javax.inject.Inject

/**
 * Tells whether a cached entry is past its expiry, given in seconds; an entry with no expiry
 * counts as expired.
 */
class HasCacheExpired @Inject constructor() {
    operator fun invoke(expiresBy: Long?): Boolean =
        expiresBy == null || System.currentTimeMillis() >= expiresBy * 1000L
}
