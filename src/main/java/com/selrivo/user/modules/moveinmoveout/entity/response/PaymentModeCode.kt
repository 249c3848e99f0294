package com.selrivo.user.modules.moveinmoveout.entity.response

/**
 * Marks values that hold a payment mode code.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PaymentModeCode
