/*
 * Renders a DepartmentTree as nested rows. Each view shows one node's inflated row and adds one
 * DepartmentTreeView per child, stacking them vertically with its own measure and layout. Setting
 * departmentTree rebuilds the child views, indents each level further and resets expansion and
 * selection. A row click sets checkedId on the topmost view, which pushes it down to every
 * descendant.
 */
package com.pribenex.me.rank.single.treeview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.pribenex.base.extensions.animateHeight
import com.pribenex.base.extensions.animateRotation
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeWidgetDepartmentTreeBinding

class DepartmentTreeView : ViewGroup {

    private val binding: MeWidgetDepartmentTreeBinding

    // indentation applied to each nested level
    private var xOffset = DensityUtils.dip2px(context,12f)

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = MeWidgetDepartmentTreeBinding.inflate(LayoutInflater.from(context), this, true)
        // The setter writes to binding, so it runs only after inflation; the property initializer
        // sets the field without calling it.
        departmentTree = DepartmentTree.root
    }

    var departmentTree: DepartmentTree = DepartmentTree.root
        set(value) {
            field = value

            // Copies the list before removing, and removes only nested tree views so the inflated
            // row stays.
            children.toList().filterIsInstance<DepartmentTreeView>().forEach {
                removeView(it)
            }
            value.children?.forEach {
                DepartmentTreeView(context).apply {
                    // Inside apply the receiver is the new child: its placeholder gets this view's
                    // indent and its own xOffset grows by it, so with 12dp the levels indent 12,
                    // 24, 36dp, provided this happens before departmentTree is set.
                    binding.placeholder.apply { layoutParams = layoutParams.apply { width = this@DepartmentTreeView.xOffset } }
                    xOffset += this@DepartmentTreeView.xOffset
                    departmentTree = it
                    this@DepartmentTreeView.addView(this)
                }
            }

            binding.title.text = if (isTreeRoot) "全部" else value.data?.name.orEmpty()
            binding.container.background = ColorDrawable(Color.TRANSPARENT)
            binding.indicator.isInvisible = isTreeLeaf
            binding.indicator.setOnClickListener { expanded = !expanded }

            // Selection goes through the topmost view so the whole tree updates its highlight, not
            // just this subtree.
            val onClickListener = OnClickListener {
                rootTreeView.checkedId = departmentTree.id ?: "0"
            }
            listOf(binding.directoryIcon, binding.title, binding.checkIndicator).forEach {
                it.setOnClickListener(onClickListener)
            }

            // A new tree starts collapsed with root id "0" selected; calling the setters also
            // applies the first rotation and highlight.
            expanded = false
            checkedId = "0"
        }

    private val isTreeRoot: Boolean get() = departmentTree.id == "0"
    private val isTreeLeaf: Boolean get() = departmentTree.children.isNullOrEmpty()

    var checkedId: String = "0"
        set(value) {
            field = value
            // Each descendant compares the same id with its own node to choose its icon and
            // background.
            children.filterIsInstance<DepartmentTreeView>().forEach { it.checkedId = checkedId }
            binding.checkIndicator.setImageDrawable(ContextCompat.getDrawable(context, if (checkedId == departmentTree.id) R.drawable.ic_department_tree_checked else R.drawable.ic_department_tree_unchecked))
            binding.container.background = if (checkedId == departmentTree.id) ContextCompat.getDrawable(context, R.drawable.light_blue_8dp) else null
        }

    var expanded = false
        set(value) {
            field = value
            children.filterIsInstance<DepartmentTreeView>().forEach {
                // Expanding opens only direct children; collapsing also resets deeper levels, so a
                // later expand shows one level.
                it.animateHeight(if (value) LayoutParams.WRAP_CONTENT else 0)
                if (!value) it.expanded = value
            }
            binding.indicator.animateRotation(if (expanded) 0f else -90f)
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        var top = paddingTop
        // Visible children stack top to bottom at the left padding, each at its measured size.
        children.filter { it.isVisible }.forEach {
            val right = left + it.measuredWidth
            val bottom = top + it.measuredHeight
            it.layout(left, top, right, bottom)
            top += it.measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        var height = paddingTop
        children.filter { it.isVisible }.forEach {
            val availableWidth = maxWidth - paddingLeft - paddingRight
            val availableHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom

            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY)
            // WRAP_CONTENT children may grow up to the remaining height, and a fixed pixel height
            // is used as given.
            val childHeightMeasureSpec = when (it.layoutParams.height) {
                LayoutParams.MATCH_PARENT -> throw IllegalArgumentException("MATCH_PARENT is not allowed here for $it")
                LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(it.layoutParams.height, MeasureSpec.EXACTLY)
            }

            it.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            height += it.measuredHeight
        }
        // Rows of 40 and 60 with padding 8 on each side give a height of 116; the width is the
        // spec size whatever its mode.
        setMeasuredDimension(maxWidth, height + paddingBottom)
    }

    /**
     * A view whose parent is not a DepartmentTreeView is the root.
     */
    private val rootTreeView: DepartmentTreeView get() = (parent as? DepartmentTreeView)?.rootTreeView ?: this

    private val includeCheckedTreeView: Boolean
        get() = children.filterIsInstance<DepartmentTreeView>().any { it.includeCheckedTreeView } || checkedId == departmentTree.id
}
