package com.pribenex.me.face.tracker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.pribenex.base.widget.DraggableLayout
import com.pribenex.me.databinding.MeWidgetFaceTrackerBinding

class FaceTrackerView : DraggableLayout {
    val binding: MeWidgetFaceTrackerBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflating with attachToParent true makes the layout's views children of this
        // DraggableLayout. Every constructor ends here, so binding is always set.
        binding = MeWidgetFaceTrackerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
