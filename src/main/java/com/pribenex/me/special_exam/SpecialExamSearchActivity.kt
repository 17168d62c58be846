/*
 * Hosts the special-exam search screen. It makes the status bar transparent with dark icons, then
 * installs the shared search UI around a SpecialExamSearchSlog whose adapter is tied to this
 * activity's lifecycleScope.
 */
package com.pribenex.me.special_exam

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.ui.search.installSearchUI
import com.pribenex.base.utils.NewStatusUtil

class SpecialExamSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, true)
        installSearchUI(
            SpecialExamSearchSlog(
                adapter = SpecialExamAdapter(lifecycleScope)
            )
        )
    }
}
