/*
 * Empty marker interface that RecentKeywordImpl implements.
 */
package com.selrivo.user.modules.search.engine.localrepo.recentkeyword

interface IRecentKeyword {

}
