package com.selrivo.user.modules.search.interactors

import javax.inject.Inject

/**
 * Injectable with no dependencies; it declares no members to call.
 */
class HasCacheExpired @Inject constructor() {}
