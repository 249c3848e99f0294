package com.selrivo.user.modules.moveinmoveout.entity.response

/**
 * Marks values that hold a payment key code.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentKeyCode
