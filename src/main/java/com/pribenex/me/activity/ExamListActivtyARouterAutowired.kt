/*
 * Fills the fields of an ExamListActivty from its launch intent, overwriting each field only when
 * a matching extra exists and otherwise keeping its current value. inject casts its argument to
 * ExamListActivty, so any other target throws ClassCastException. The fields hold the intent
 * values only after inject has run, so they should not be read before then.
 */
package com.pribenex.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExamListActivty$$ARouter$$Autowired` : ISyringe {
  /**
   * Fetched through ARouter on every inject call, but none of the assignments below use it.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ExamListActivty
    // String fields keep their value in two cases: the intent has no extras bundle, or the bundle
    // lacks the key, because getString then returns the given default. For example, extras holding
    // only planId leave title unchanged.
    substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    substitute.planId = if (substitute.intent.extras == null) substitute.planId else substitute.intent.extras!!.getString("planId", substitute.planId)
    substitute.paper_id = if (substitute.intent.extras == null) substitute.paper_id else substitute.intent.extras!!.getString("paper_id", substitute.paper_id)
    substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)
    substitute.times = if (substitute.intent.extras == null) substitute.times else substitute.intent.extras!!.getString("times", substitute.times)
    substitute.score = if (substitute.intent.extras == null) substitute.score else substitute.intent.extras!!.getString("score", substitute.score)
    substitute.passScore = if (substitute.intent.extras == null) substitute.passScore else substitute.intent.extras!!.getString("passScore", substitute.passScore)
    substitute.type = if (substitute.intent.extras == null) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
    substitute.live_id = if (substitute.intent.extras == null) substitute.live_id else substitute.intent.extras!!.getString("live_id", substitute.live_id)
    // getIntExtra already returns the passed default when the extras or the key are missing, so
    // the int fields need no null check.
    substitute.learnScore = substitute.intent.getIntExtra("learnScore", substitute.learnScore)
    substitute.learnItegral = substitute.intent.getIntExtra("learnItegral", substitute.learnItegral)
    substitute.examDuration = substitute.intent.getIntExtra("examDuration", substitute.examDuration)
    substitute.endExamTime = if (substitute.intent.extras == null) substitute.endExamTime else substitute.intent.extras!!.getString("endExamTime", substitute.endExamTime)
    substitute.startExamTime = if (substitute.intent.extras == null) substitute.startExamTime else substitute.intent.extras!!.getString("startExamTime", substitute.startExamTime)
    substitute.midway_out = substitute.intent.getIntExtra("midway_out", substitute.midway_out)
    substitute.face_level = substitute.intent.getIntExtra("face_level", substitute.face_level)
    substitute.ace_invigilate = substitute.intent.getIntExtra("ace_invigilate", substitute.ace_invigilate)
  }
}
