/*
 * Shows a home-page grid of tappable tool entries, with a pulsing placeholder drawn instead while
 * the data is pending. setData requests the item's load and updates the inherited pending flag. If
 * the loaded resource differs from the one already shown, it posts to the recycler's queue so that
 * bindToolViews runs later with a column count taken from the layout config. bindToolViews lays
 * entries out in a wrapping flexbox, one reused view style per entry. Each click maps the entry's
 * type string to a Destination and passes it to handle.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pribenex.base.destination.Community
import com.pribenex.base.destination.CourseList
import com.pribenex.base.destination.Destination
import com.pribenex.base.destination.ExamList
import com.pribenex.base.destination.ExerciseList
import com.pribenex.base.destination.H5
import com.pribenex.base.destination.LiveList
import com.pribenex.base.destination.NoticeList
import com.pribenex.base.destination.PlanList
import com.pribenex.base.destination.RankList
import com.pribenex.base.destination.handle
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.ui.buildUI
import com.pribenex.base.ui.home.Toolbox
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicToolboxBinding
import com.pribenex.home.databinding.HomeDynamicToolboxItemBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.ToolboxContent
import com.pribenex.home.dynamic.models.ToolboxResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded

class EpoxyToolbox(context: Context, attrs: AttributeSet?, defStyle: Int) :
    PendingFrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Last resource passed to bindToolViews, compared by equals in setData to skip rebuilding; it
     * stays null until data is loaded.
     */
    private var cached: ToolboxResource? = null

    internal val binding: HomeDynamicToolboxBinding
        = HomeDynamicToolboxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The setter wraps this drawable in a PendingShimmerDrawable, replacing the white default;
        // the !! throws if the resource cannot be loaded.
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_toolbox)!!
    }

    private fun bindToolViews(recycler: RecyclerView, columnCount: Int, data: List<ToolboxContent>) {
        // With WRAP and FLEX_START, items fill each row from the left and wrap once the row is
        // full; since each item is given width recycler width / columnCount, a row holds
        // columnCount items.
        val layoutManager = FlexboxLayoutManager(recycler.context).apply {
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        recycler.buildUI(layoutManager) {
            val styles = register {
                DataBindingVH(
                    HomeDynamicToolboxItemBinding.inflate(
                        recycler.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        binding.recycler,
                        false
                    )
                )
            }
            for (content in data) {
                item<DataBindingVH<HomeDynamicToolboxItemBinding>>(styles) { v ->
                    GlideImageLoadManager.originImage(recycler.context, content.icon ?: "", v.binding.icon)
                    v.binding.text.setText(content.title)
                    v.binding.root.apply {
                        layoutParams = layoutParams.apply {
                            // Example: a measured width of 1080 px with 4 columns gives 270 px per
                            // item; integer division drops any remainder, so 1000 / 3 gives 333
                            // px.
                            width = binding.recycler.measuredWidth / columnCount
                        }
                        setOnClickListener {
                            // Any type not listed yields null, so the click does nothing.
                            val destination: Destination? = when(content.type) {
                                "lesson" -> CourseList()
                                "exam" -> ExamList()
                                "exercise" -> ExerciseList()
                                "plan" -> PlanList()
                                "live" -> LiveList()
                                "team" -> H5(Constants.RecordTeamUrl, "团队学习报表")
                                "notice" -> NoticeList()
                                "community" -> Community()
                                "ranking" -> RankList()
                                "point" -> H5(Constants.H5baseUrl + "integral-list?corp_hash=", "积分商城")
                                else -> null
                            }
                            destination?.handle(recycler.context)
                        }
                    }
                }
            }
        }
    }

    fun setData(data: PendingItem<Toolbox, ToolboxResource>) {
        // These two steps run on every call, even when the early return below skips rebinding.
        data.triggerTaskIfNeeded()
        pending = data.isPending()
        // A null resource never counts as a match, so a pending item is still bound, with an empty
        // list.
        if (cached != null && cached == data.dataOrNull()) return
        cached = data.dataOrNull()
        // Deferred to the recycler's message queue, so the measuredWidth used for item widths is
        // read later rather than during this call.
        binding.recycler.post {
            // Layout "1" gives 3 columns, "2" gives 4, and any other value gives 5.
            val columnCount = when(data.meta.config.layout) {
                "1" -> 3
                "2" -> 4
                else -> 5
            }
            // The data is read again when the posted block runs; with no content, zero items are
            // bound.
            bindToolViews(binding.recycler, columnCount, data.dataOrNull()?.content ?: listOf())
        }
    }
}
