/*
 * Pairs an item's display text with its ReviewItemConstants value.
 */
package com.selrivo.user.modules.helpservices.ui.review

data class ReviewItemModel(val text: String, val reviewItemConstants: ReviewItemConstants)
