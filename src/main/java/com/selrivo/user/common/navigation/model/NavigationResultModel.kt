/*
 * Declares an empty abstract type with no members or constructor parameters, usable only as a
 * common supertype.
 */
package com.selrivo.user.common.navigation.model

abstract class NavigationResultModel
