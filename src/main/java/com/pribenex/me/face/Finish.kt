/*
 * Final state that holds the captured face bitmap until it is committed or retaken.
 */
package com.pribenex.me.face

import android.graphics.Bitmap

data class Finish(val face: Bitmap) : UIState()
