/*
 * Wraps an inflated search-bar binding in a MotionLayout and exposes click hooks and a collapsed
 * flag. Action clicks hide the keyboard for the title field before the caller's listener runs,
 * search-icon and background clicks show it first, and changing collapsed drives the inner motion
 * layout's transition.
 */
package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.pribenex.base.databinding.SearchWidgetBarBinding
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.utils.KeyBordUtils

class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MotionLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this SearchBar.
     */
    private val binding: SearchWidgetBarBinding = SearchWidgetBarBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this, true
    )

    fun setOnActionClicked(listener: () -> Unit) {
        binding.actionBox.setDullOnClickListener {
            KeyBordUtils.hideKeyboard(binding.title)
            listener.invoke()
        }
    }

    var collapsed: Boolean = false
        set(value) {
            // Assigning the current value returns early, so the transition and the clearing of the
            // title run only on a real change.
            if (field == value) return
            field = value
            if (value) binding.motionLayout.transitionToEnd()
            else binding.motionLayout.transitionToStart()
            binding.title.setText("")
        }

    fun setOnSearchClicked(listener: () -> Unit) {
        binding.searchIcon.setDullOnClickListener {
            KeyBordUtils.showKeyboard(binding.title)
            listener.invoke()
        }
        binding.background.setDullOnClickListener {
            KeyBordUtils.showKeyboard(binding.title)
            listener.invoke()
        }
    }

    fun setEditListener(listener: (View) -> Unit) {
        // The listener runs at once with the title view and is not stored.
        listener.invoke(binding.title)
    }
}
