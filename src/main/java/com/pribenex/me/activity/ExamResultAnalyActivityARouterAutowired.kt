/*
 * Copies the "examResultId" and "pass" intent extras into the activity's fields. Each field keeps
 * its current value when the extra is missing.
 */
package com.pribenex.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExamResultAnalyActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute:ExamResultAnalyActivity = target as ExamResultAnalyActivity
    // If extras is null, or the key is absent, the field keeps its existing value.
    substitute.examResultId = substitute.intent.extras?.getString("examResultId", substitute.examResultId)?: substitute.examResultId
    substitute.pass = substitute.intent.getBooleanExtra("pass", substitute.pass)
  }
}
