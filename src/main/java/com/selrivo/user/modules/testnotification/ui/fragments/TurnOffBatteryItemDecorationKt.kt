/*
 * Declares an empty class with no members or behaviour.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

class TurnOffBatteryItemDecorationKt
