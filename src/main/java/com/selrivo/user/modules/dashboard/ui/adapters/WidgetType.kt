/*
 * Card kinds that SpotLightClickListener reports, chosen by its action code.
 */
package com.selrivo.user.modules.dashboard.ui.adapters

enum class WidgetType {
    VISUAL_LAUNCHER_ITEM,
    INFORMATIONAL_ITEM
     }
