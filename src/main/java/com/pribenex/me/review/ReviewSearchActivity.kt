/*
 * Opens the review search screen with a transparent status bar and light-mode icons. It then
 * installs the shared search UI with a ReviewSearchSlog.
 */
package com.pribenex.me.review

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.ui.search.installSearchUI
import com.pribenex.base.utils.NewStatusUtil

class ReviewSearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this,true)
        installSearchUI(
            slot = ReviewSearchSlog(
                adapter = ReviewSearchAdapter(lifecycleScope)
            )
        )
    }
}
