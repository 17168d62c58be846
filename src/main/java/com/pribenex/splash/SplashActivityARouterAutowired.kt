/*
 * Copies the "hash" string extra from SplashActivity's intent into its hash field, keeping the
 * current value when there are no extras or no such key.
 */
package com.pribenex.splash

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SplashActivity
        substitute.hash = if (substitute.intent.extras == null) substitute.hash else substitute.intent.extras!!.getString("hash", substitute.hash)
    }
}
