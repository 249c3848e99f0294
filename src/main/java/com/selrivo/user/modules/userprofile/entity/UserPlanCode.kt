/*
 * Lists four plan levels a user can hold, including no plan.
 */
package com.selrivo.user.modules.userprofile.entity

enum class UserPlanCode{
    USER_NO_PLAN,
    USER_FREE_PLAN,
    USER_BASIC_PLAN,
    USER_PREMIUM_PLAN
}
