/*
 * Shows a popup list in which each SimpleItemEntity is a chapter row followed by one episode row
 * for each entry in its tag list. The popup's size is a fraction of the screen. Tapping a chapter
 * flips its open flag and the parentOpen flag of the rows just after it, then rebinds that range.
 * Binding turns the chapter's arrow, and animates each episode row's height between 52.5dp and 0.
 * setData reuses the old open flags when the new rows match the old ones by type and id at every
 * position.
 */
package com.pribenex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.R
import com.pribenex.base.extensions.animateHeight
import com.pribenex.base.utils.ConvertUtils
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.ScreenUtils

//custom view
class SpinnerView(
    private val context: Context,
    private val anchorView: TextView? = null,
    array: ArrayList<SimpleItemEntity>, wp: Float = 1f, hp: Float = 0.5f,
    val clickListener: (position: Int,entity: SimpleItemEntity) -> Unit
) :
    PopupWindow(context) {

    private lateinit var listView: RecyclerView

    init {
        // With wp = 1 and hp = 0.5 on a 1080x2340 screen, the popup is 1080 wide and 1170 high.
        width = (ScreenUtils.getWidth(context) * wp).toInt()
        height = (ScreenUtils.getHeight(context) * hp).toInt()
        initVIew(array)

        isOutsideTouchable = true

        // The popup takes no focus, and touches outside it may close it; the background drawable
        // is set at the end of initVIew.
        isFocusable = false
        elevation = ConvertUtils.dp2px(4f).toFloat()
    }

    @SuppressLint("SetTextI18n")
    private fun initVIew(array: ArrayList<SimpleItemEntity>) {
        // The RecyclerView is the whole content view, so no layout is inflated for this popup.
        listView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            setPadding(2, 2, 2, 2)
        }
        contentView = listView
        val learnAdapter = object :
            BaseMultiItemQuickAdapter<LearnAdapterEntity, BaseViewHolder>(null) {
            init {
                // View types 3 and 4 must match the item types that LearnChapter and LearnEpisode
                // report, or rows get no layout.
                addItemType(3, R.layout.item_title_spinner)
                addItemType(4, R.layout.item_episode_spinner)
            }

            // Rows are flattened: a chapter with three tags becomes four rows, so its children
            // always sit at the positions right after it.
            fun setData(list: List<SimpleItemEntity>) {
                val adapterData: MutableList<LearnAdapterEntity> = ArrayList()
                for ((index, entity) in list.withIndex()) {
                    adapterData.add(LearnChapter(entity, index, entity.tag?.size ?: 0,true))
                    entity.tag?.forEach {
                        adapterData.add(LearnEpisode(it, it.name, true))
                    }
                }
                // On the first call the adapter was built with null data, so this check fails
                // unless the new list is also empty, and the new flags are kept.
                if (
                    data.size == adapterData.size &&
                    data.indices.all { i ->
                        val oldItem = data[i]
                        val newItem = adapterData[i]

                        oldItem::class == newItem::class && when (oldItem) {
                            is LearnChapter -> oldItem.o.id == (newItem as LearnChapter).o.id
                            is LearnEpisode -> oldItem.o.id == (newItem as LearnEpisode).o.id
                            else -> true
                        }
                    }
                ) {
                    // 列表没有明显改变，保持展开/选中状态
                    for (i in adapterData.indices) {
                        val oldEntity = data[i]
                        val newEntity = adapterData[i]

                        if (oldEntity is LearnChapter && newEntity is LearnChapter) {
                            // 保持 open 状态
                            adapterData[i] = newEntity.copy(open = oldEntity.open)
                        } else if (oldEntity is LearnEpisode && newEntity is LearnEpisode) {
                            // 保持父项展开状态
                            adapterData[i] =
                                newEntity.copy(parentOpen = oldEntity.parentOpen)
                            newEntity.reportName
                        }
                    }
                }

                setNewInstance(adapterData)
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
                // Holders are never reused for other positions, so the height set by animateHeight
                // and the arrow rotation stay with the row they were set for.
                viewHolder.setIsRecyclable(false)
            }

            override fun convert(holder: BaseViewHolder, item: LearnAdapterEntity) {
                try {
                    // Both checks run, but an item matches at most one of them.
                    if (item is LearnChapter)
                        convertChapter(holder, item)
                    if (item is LearnEpisode)
                        convertEpisode(holder, item)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            private fun convertChapter(holder: BaseViewHolder, item: LearnChapter) {
                holder.setText(R.id.list_item_name, item.o.name)
                holder.itemView.setOnClickListener {
                    toggleChapter(holder.bindingAdapterPosition) // 点击切换父项展开/收起
                }
                val arrow = holder.getView<ImageView>(R.id.list_item_arrow)
                // An animation runs only when the arrow's rotation disagrees with the open flag,
                // so rebinding a row whose state is unchanged leaves the arrow still.
                val isAnim: Boolean =
                    (item.open && arrow.rotation == 0f) || (!item.open && arrow.rotation == 180f)
                // The work is posted so that the arrow has been measured before its centre is used
                // as the pivot.
                arrow.post {
                    arrow.clearAnimation()
                    if (isAnim) {
                        val rotateTo = if (item.open) 360f else 0f
                        val rotateAnim = RotateAnimation(
                            180f,
                            rotateTo,
                            arrow.measuredWidth / 2f,
                            arrow.measuredHeight / 2f
                        )
                        rotateAnim.duration = 300 // 300ms
                        // The animation is drawn on top of the rotation set here. When opening,
                        // rotation 180 plus 180→360 shows 0→180. When closing, rotation 0 plus
                        // 180→0 shows 180→0. Each ends at the new rotation.
                        arrow.rotation = if (item.open) 180f else 0f
                        arrow.startAnimation(rotateAnim)
                    }
                }
            }

            // 切换父项展开/收起
            private fun toggleChapter(position: Int) {
                // position is the row's binding position, taken when the click happens. chapter
                // holds the old state, so !chapter.open is the new state that its children must
                // follow.
                val chapter = data[position] as? LearnChapter ?: return
                data[position] = chapter.copy(open = !chapter.open)
                // For a chapter at row 2 with 3 children, rows 3 to 5 are updated and
                // notifyItemRangeChanged(2, 4) rebinds the chapter and those rows.
                for (i in position + 1..position + chapter.childrenCount) {
                    val episode = data[i] as? LearnEpisode ?: continue
                    data[i] = episode.copy(parentOpen = !chapter.open)
                }
                notifyItemRangeChanged(position, chapter.childrenCount + 1)
            }

            private fun convertEpisode(holder: BaseViewHolder, episode: LearnEpisode) {
                val height = holder.itemView.layoutParams.height
                // A height other than 0 counts as shown. The row is animated only when that
                // disagrees with parentOpen, for example from 52.5dp down to 0 when the chapter
                // closes.
                if ((height != 0) != episode.parentOpen) {
                    holder.itemView.animateHeight(
                        if (episode.parentOpen)
                            DensityUtil.dip2px(context, 52.5f)
                        else 0
                    )
                }
                val tvName = holder.getView<TextView>(R.id.list_item_child_name)
                val vCheck = holder.getView<ImageView>(R.id.list_item_check)
                tvName.text = episode.reportName
                holder.itemView.setOnClickListener {
                }
            }
        }
        listView.adapter = learnAdapter
        learnAdapter.setData(array)
        setBackgroundDrawable(context.getDrawable(R.drawable.f6f7f9_bg_14dp_bottom))
    }

}
