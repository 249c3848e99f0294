/*
 * Lists four society plan levels, with ordinals following declaration order from SOCIETY_NO_PLAN.
 */
package com.selrivo.user.modules.userprofile.entity

enum class SocietyPlanCode {
    SOCIETY_NO_PLAN,
    SOCIETY_FREE_PLAN,
    SOCIETY_BASIC_PLAN,
    SOCIETY_PREMIUM_PLAN
}
