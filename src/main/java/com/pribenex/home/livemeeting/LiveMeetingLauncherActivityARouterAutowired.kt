package com.pribenex.home.livemeeting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the activity's extras
class `LiveMeetingLauncherActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LiveMeetingLauncherActivity
    // hash may not be set yet; the current value is only used as the default
    val current = try {
      substitute.hash
    } catch (e: UninitializedPropertyAccessException) {
      null
    }
    // With no extras, hash is left untouched. With extras but no key, the current value is kept.
    // If that is null too, hash stays unset.
    substitute.intent.extras?.getString("hash", current)?.let { substitute.hash = it }
  }
}
