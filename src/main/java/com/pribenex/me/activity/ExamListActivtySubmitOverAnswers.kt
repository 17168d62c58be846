package com.pribenex.me.activity

import kotlin.jvm.internal.Ref

internal fun ExamListActivty.submitOverAnswers(arr: List<String>, et: Ref.LongRef) {
  // An empty answer list skips the submission entirely.
  if (arr.any()) {
    // arr is sent in its List string form, e.g. A and B become "[A, B]".
    this@submitOverAnswers.vm.submitAnswer(this@submitOverAnswers, this@submitOverAnswers.hash, "1", this@submitOverAnswers.id, "${this@submitOverAnswers.startTime}", "${et.element}", "${arr}", this@submitOverAnswers.planId, this@submitOverAnswers.title, this@submitOverAnswers.score, this@submitOverAnswers.times, this@submitOverAnswers.type, this@submitOverAnswers.passScore, this@submitOverAnswers.live_id, this@submitOverAnswers.learnScore, this@submitOverAnswers.learnItegral, this@submitOverAnswers.questionOrder, this@submitOverAnswers.needReview)
  }

}
