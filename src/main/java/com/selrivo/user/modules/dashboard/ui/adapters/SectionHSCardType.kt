/*
 * Enumerates four horizontal-section card kinds: commerce, payment, neighbourhood and stores
 * items.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

enum class SectionHSCardType {
    COMMERCE_ITEM,
    MY_PAYMENT_ITEM,
    NEIGBOURHOOD_ITEM,
    STORES_ITEM
}
