/*
 * Builds a ViewPlacer from a lambda, forwarding each place call to it.
 */
package com.pribenex.base.widget

import android.view.View

fun <T : View> ViewPlacer(place: (T) -> Unit) = object :ViewPlacer<T>{
    override fun place(view: T) {
        place.invoke(view)
    }
}
