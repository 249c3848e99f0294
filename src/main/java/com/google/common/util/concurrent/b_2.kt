package com.google.common.util.concurrent

/**
 * The name the callers use for SwitchRunnable.
 */
class b_2(caseIndex: Int, target: Any?, argument: Any?) : Runnable by SwitchRunnable(caseIndex, target, argument)
