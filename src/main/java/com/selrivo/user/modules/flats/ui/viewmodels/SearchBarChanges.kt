/*
 * Pairs the current search text with the search-bar event that produced it.
 */
package com.selrivo.user.modules.flats.ui.viewmodels

data class SearchBarChanges(val searchText: String, val searchState: SearchState)
