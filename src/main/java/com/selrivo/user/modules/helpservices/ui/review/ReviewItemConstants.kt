/*
 * Lists the report choices; the fragment sends a choice's enum name to reportReview.
 */
package com.selrivo.user.modules.helpservices.ui.review

enum class ReviewItemConstants {
    SP,
    FI,
    SF,
    HS,
    SIRG,
    IC,
    OR
}
