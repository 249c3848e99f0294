/*
 * Empty marker interface that PopularSearchImpl implements; it declares no members.
 */
package com.selrivo.user.modules.search.engine.localrepo.popularsearch

interface IPopularSearch
