/*
 * Sets the countdown label to all zeros, then calls overSubmit.
 */
package com.pribenex.me.activity

internal fun ExamListActivty.onFinishCountDown() {
  binding.tvCountDown.text = "00:00:00"
  overSubmit()
}
