/*
 * Fills a MedalCarouselActivity's medalList and indexOf from its launching intent when inject is
 * called, as onCreate does first. medalList is decoded from the "medalList" string extra by the
 * registered SerializationService. If no such service exists, an error is logged and the list
 * keeps its default value. indexOf is read from an int extra, with its current value as the
 * fallback.
 */
package com.pribenex.me.medal.carousel

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bean.MyMedalItemAdapterEntity

class `MedalCarouselActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as MedalCarouselActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full List<MyMedalItemAdapterEntity>
            // type, so the service can build the right element type.
            target.medalList = serializationService!!.parseObject(target
                    .intent.getStringExtra("medalList"), object : TypeWrapper<List<MyMedalItemAdapterEntity>>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'medalList' in class 'MedalCarouselActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        target.indexOf = target.intent.getIntExtra("indexOf", target.indexOf)
    }
}
