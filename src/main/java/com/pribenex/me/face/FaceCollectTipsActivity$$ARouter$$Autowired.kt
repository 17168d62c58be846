/*
 * Copies a FaceCollectTipsActivity's launch extras into its fields of the same names. The activity
 * calls this through ARouter's inject in onCreate. A field whose extra is absent keeps the value
 * it already had.
 */
package com.pribenex.me.face

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FaceCollectTipsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as FaceCollectTipsActivity).run {
            // extras may be null, so the safe call with elvis falls back to the field's current
            // value. A missing key also returns that value, since it is getString's default.
            passScore = intent.extras?.getString("passScore", passScore) ?: passScore
            times = intent.extras?.getString("times", times) ?: times
            paper_id = intent.extras?.getString("paper_id", paper_id) ?: paper_id
            score = intent.extras?.getString("score", score) ?: score
            title = intent.extras?.getString("title", title) ?: title
            // Int fields use getIntExtra with the current value as default, so absent extras leave
            // 0. A value stored under the key with another type also yields the default.
            learnScore = intent.getIntExtra("learnScore", learnScore)
            learnItegral = intent.getIntExtra("learnItegral", learnItegral)
            live_id = intent.extras?.getString("live_id", live_id) ?: live_id
            name = intent.extras?.getString("name", name) ?: name
            examDuration = intent.getIntExtra("examDuration", examDuration)
            face_level = intent.getIntExtra("face_level", face_level)
            type = intent.extras?.getString("type", type) ?: type
            planId = intent.extras?.getString("planId", planId) ?: planId
            id = intent.extras?.getString("id", id) ?: id
            midway_out = intent.getIntExtra("midway_out", midway_out)
            ace_invigilate = intent.getIntExtra("ace_invigilate", ace_invigilate)
        }
    }
}
