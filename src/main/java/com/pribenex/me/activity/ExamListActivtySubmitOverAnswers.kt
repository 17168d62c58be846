/*
 * Submits with flag "1" and end time et.element, but only when arr is nonempty. arr is sent as its
 * toString text, for example "[a, b]".
 */
package com.pribenex.me.activity

import kotlin.jvm.internal.Ref

internal fun ExamListActivty.submitOverAnswers(arr: List<String>, et: Ref.LongRef) {
  if (arr.any()) {
    vm.submitAnswer(this, hash, "1", id, "${startTime}", "${et.element}", "${arr}", planId, title, score, times, type, passScore, live_id, learnScore, learnItegral, questionOrder, needReview)
  }

}
