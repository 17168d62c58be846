/*
 * A home-page title bar that inflates its layout into itself. It exposes click hooks for a message
 * box, the title and the search area. A collapsed flag drives a nested motion transition, and an
 * unread badge shows a count.
 */
package com.pribenex.home.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.home.databinding.HomeWidgetHomeTitleBarBinding

class HomeTitleBar(context: Context,attrs: AttributeSet?,defStyle:Int):MotionLayout(context,attrs,defStyle) {
    constructor(context: Context):this(context,null,0)
    constructor(context: Context,attrs: AttributeSet):this(context,attrs,0)

    /**
     * The inflated views are attached directly to this layout because attachToRoot is true, so the
     * binding's views become children of this bar.
     */
    private val binding = HomeWidgetHomeTitleBarBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun setOnMessageClicked(listener:()->Unit) {
        binding.messageBox.setDullOnClickListener {
            listener()
        }
    }
    fun setOnTitleClicked(listener:()->Unit) {
        binding.singleTitle.setDullOnClickListener {
            listener()
        }
    }
    /**
     * The search icon and the background both run the same listener, so a tap on the bar's
     * background also triggers search.
     */
    fun setOnSearchClicked(listener:()->Unit){
        binding.searchIcon.setDullOnClickListener {
            listener()
        }
        binding.background.setDullOnClickListener {
            listener()
        }
    }
    var collapsed:Boolean=false
        set(value) {
            // Returning early on an unchanged value keeps the transition from being restarted
            // toward the end it is already at or heading to.
            if (field==value) return
            field=value
            if (value)
                binding.motionLayout.transitionToEnd()
            else
                binding.motionLayout.transitionToStart()
        }
    /**
     * Counts above 99 show "99+", so 150 gives "99+" and 7 gives "7". Zero or a negative count
     * hides the badge, although its text is still set.
     */
    fun setUnreadCount(count: Int) {
        binding.unreadCount.text = if (count>99)"99+" else "$count"
        binding.unreadCount.visibility=if (count>0)View.VISIBLE else View.GONE
    }
}
