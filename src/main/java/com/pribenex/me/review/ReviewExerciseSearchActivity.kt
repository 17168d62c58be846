/*
 * Sets up a search screen with a transparent, light-styled status bar. It then builds the results
 * adapter, wraps it in an EReviewSearchSlog and passes that to installSearchUI.
 */
package com.pribenex.me.review

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.ui.search.installSearchUI
import com.pribenex.base.utils.NewStatusUtil

class ReviewExerciseSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, true)
        // lifecycleScope ties any coroutine the adapter starts with it to this activity's
        // lifecycle.
        val resultsAdapter = ReviewSearchAdapter(lifecycleScope)
        val slog = EReviewSearchSlog(adapter = resultsAdapter)
        installSearchUI(slog)
    }
}
