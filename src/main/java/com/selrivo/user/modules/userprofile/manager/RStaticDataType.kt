/*
 * Kinds of static profile data; getStaticData matches stored entities against these constant
 * names.
 */
package com.selrivo.user.modules.userprofile.manager

enum class RStaticDataType {
    INTERESTS,PROFESSION,SALUTATION,SPECIALIZATION
}
