package com.pribenex.base.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头: 箭头图标, 进度图标, 间隔, 标题文字 (调用方按这个顺序取子 View 改颜色)
 */
class SmartRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleComponent(context, attrs, 0), RefreshHeader {

    private val arrow = ImageView(context).apply { setImageDrawable(dot(0xFF999999.toInt())) }
    private val progress = ImageView(context).apply {
        setImageDrawable(dot(0xFF2254F4.toInt()))
        visibility = View.GONE
    }
    private val title = TextView(context).apply {
        text = "下拉刷新"
        textSize = 14f
        setTextColor(0xFF666666.toInt())
    }

    init {
        val size = (resources.displayMetrics.density * 16).toInt()
        title.id = View.generateViewId()
        // 子 View 依次是: 箭头, 进度, 间隔, 标题; 箭头和进度在标题左边同一位置, 轮流显示
        listOf(arrow, progress, Space(context)).forEach { child ->
            addView(child, LayoutParams(size, size).apply {
                addRule(LEFT_OF, title.id)
                addRule(CENTER_VERTICAL)
                rightMargin = size / 2
            })
        }
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        val padding = (resources.displayMetrics.density * 20).toInt()
        setPadding(0, padding, 0, padding)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> show("下拉刷新", false)
            RefreshState.ReleaseToRefresh -> show("释放立即刷新", false)
            RefreshState.Refreshing, RefreshState.RefreshReleased -> show("正在刷新...", true)
            else -> Unit
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        show(if (success) "刷新完成" else "刷新失败", false)
        return 500
    }

    private fun show(text: String, refreshing: Boolean) {
        title.text = text
        arrow.visibility = if (refreshing) View.GONE else View.VISIBLE
        progress.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    private fun dot(color: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }
}
