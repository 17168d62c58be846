package com.pribenex.base.widget

import android.view.View

/**
 * Puts a shared view (a SingletonViewGroup) into the screen that now shows it.
 */
interface ViewPlacer<T : View> {
    fun place(view: T)
}
