/*
 * Delegates to submit with false and "1"; it does nothing else.
 */
package com.pribenex.me.activity

internal fun ExamListActivty.submitWornOnce() {
  submit(false, "1")
}
