/*
 * Lists the fixed kinds of action, such as features, web views and deep links.
 */
package com.selrivo.user.modules.dashboard.entity

enum class ACTIONTYPES {
    FEATURE,
    EXTERNAL_URL,
    WEB_VIEW,
    ERP_FEATURE,
    WEB_VIEW_GET_KEY,
    WEB_VIEW_POST_KEY,
    EXTERNAL_DEEP_LINK,
    FLUTTER_FEED,
    PARTNER_WEB_VIEW,
    GENERIC_PARTNER_WEB_VIEW,
    DEEPLINK,
}
