/*
 * Copies the "id" extra of the launching intent into NoticeDetailActivity.id when ARouter injects
 * into the activity.
 */
package com.pribenex.me.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NoticeDetailActivity$$ARouter$$Autowired`: ISyringe {

  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NoticeDetailActivity
    // If there are no extras or no "id" key, id keeps its current value.
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
  }
}
