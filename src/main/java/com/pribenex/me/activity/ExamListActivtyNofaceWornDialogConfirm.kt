/*
 * Callback that performs no action and always answers true.
 */
package com.pribenex.me.activity

internal object ExamListActivtyNofaceWornDialogConfirm : Function0<Boolean> {
  override fun invoke(): Boolean = true
}
