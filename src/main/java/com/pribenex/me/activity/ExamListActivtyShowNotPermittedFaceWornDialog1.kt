package com.pribenex.me.activity

/**
 * Callback that always returns true and has no side effect.
 */
internal object ExamListActivtyShowNotPermittedFaceWornDialog1 : Function0<Boolean> {
  override fun invoke(): Boolean = true
}
