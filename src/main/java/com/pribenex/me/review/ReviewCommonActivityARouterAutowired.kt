/*
 * Fills ReviewCommonActivity.typeReview from its launch intent's extras during ARouter injection,
 * and keeps the current value when the extra is absent.
 */
package com.pribenex.me.review

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting ReviewCommonActivity
class `ReviewCommonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReviewCommonActivity

        // getString's default covers a missing key; the elvis covers a null extras bundle or a key
        // stored with a null value.
        substitute.typeReview = substitute.intent.extras?.getString(
            "typeReview",
            substitute.typeReview
        ) ?: substitute.typeReview
    }
}
