/*
 * Screen hosting global search. It makes the status bar translucent, then hands the search UI
 * setup to a slot bound to this activity.
 */
package com.pribenex.home.globalsearch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pribenex.base.mediaselect.immersive.ImmersiveManager
import com.pribenex.base.ui.search.installSearchUI

class GlobalSearchActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveManager.translucentStatusBar(this,true)
        installSearchUI(GlobalSearchSlot(this))
    }
}
