/*
 * Shows medal carousel pages inside a ViewPager2 and fades each page's texts as the user swipes
 * between pages. When attached, the adapter keeps the hosting RecyclerView and registers a
 * page-change callback on its ViewPager2 parent. On each scroll event that callback looks up the
 * view holders at and around the current position and sets their alpha. Binding fills a page from
 * a CarouselEntity, and tapping the description opens the task list for that medal when it has
 * tasks.
 */
package com.pribenex.me.medal.carousel

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.pribenex.base.extensions.getInflater
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemMedalCarouselBinding
import com.pribenex.me.medal.list.ExerciseBottomListFragment

class CarouselAdapter(val data: MutableList<CarouselEntity>) :
    RecyclerView.Adapter<DataBindingVH<MeItemMedalCarouselBinding>>() {
    /**
     * Set only between attach and detach, so scroll events that arrive while it is null change
     * nothing.
     */
    private var recyclerView: RecyclerView? = null

    // Fades the texts of the current and neighbouring pages while the pager scrolls.
    private val pageChangeCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        // position is the page on the left of the swipe and positionOffset runs from 0 to 1; at
        // offset 0.3 the current page is drawn at alpha 0.7 and its neighbours at 0.3.
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            recyclerView?.findViewHolderForLayoutPosition(position)
                ?.let { viewHolder ->
                    val vh =
                        viewHolder as DataBindingVH<MeItemMedalCarouselBinding>
                    vh.binding.medalName.alpha = 1 - positionOffset
                    vh.binding.tips.alpha = 1 - positionOffset
                    vh.binding.gainCount.alpha = 1 - positionOffset
                    vh.binding.desc.alpha = 1 - positionOffset
                    // The background is looked up by id inside the medal view, so it fades
                    // together with the texts.
                    vh.binding.medal.findViewById<View>(R.id.background).alpha =
                        1 - positionOffset
                }
            recyclerView?.findViewHolderForLayoutPosition(position + 1)
                ?.let { viewHolder ->
                    val vh =
                        viewHolder as DataBindingVH<MeItemMedalCarouselBinding>
                    vh.binding.medalName.alpha = positionOffset
                    vh.binding.tips.alpha = positionOffset
                    vh.binding.gainCount.alpha = positionOffset
                    vh.binding.desc.alpha = positionOffset
                    vh.binding.medal.findViewById<View>(R.id.background).alpha =
                        positionOffset
                }
            // The previous page gets the same alpha as the next page, which is positionOffset and
            // not 1 - positionOffset.
            recyclerView?.findViewHolderForLayoutPosition(position - 1)
                ?.let { viewHolder ->
                    val vh =
                        viewHolder as DataBindingVH<MeItemMedalCarouselBinding>
                    vh.binding.medalName.alpha = positionOffset
                    vh.binding.tips.alpha = positionOffset
                    vh.binding.gainCount.alpha = positionOffset
                    vh.binding.desc.alpha = positionOffset
                    vh.binding.medal.findViewById<View>(R.id.background).alpha =
                        positionOffset
                }
        }
    }

    /**
     * ViewPager2 holds its pages in an inner RecyclerView, so the parent must be a ViewPager2, or
     * this throws after the reference is already stored.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        (recyclerView.parent as? ViewPager2)?.registerOnPageChangeCallback(pageChangeCallback)
            ?: throw IllegalArgumentException("$this should be used in viewPager2")
    }

    /**
     * Unregisters the callback from the same ViewPager2 that it was registered on, and throws
     * under the same condition as attach.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        (recyclerView.parent as? ViewPager2)?.unregisterOnPageChangeCallback(pageChangeCallback)
            ?: throw IllegalArgumentException("$this should be used in viewPager2")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingVH<MeItemMedalCarouselBinding> {
        val context = parent.context
        val binding =
            MeItemMedalCarouselBinding.inflate(context.getInflater(), parent, false)
        return DataBindingVH(binding)
    }

    override fun onBindViewHolder(
        holder: DataBindingVH<MeItemMedalCarouselBinding>,
        position: Int
    ) {
        holder.binding.medal.imageUrl = data[position].medalUrl
        holder.binding.medalName.text = data[position].title
        holder.binding.desc.text = data[position].subtitle
        holder.binding.gainCount.text = data[position].gainText
        holder.binding.tips.text = data[position].tipsText
        // An empty subtitle hides the description, and a non-empty one shows it with a trailing
        // "more" icon only when the medal has tasks.
        if (data[position].subtitle.isEmpty()) {
            holder.binding.desc.visibility = View.GONE
        } else {
            holder.binding.desc.visibility = View.VISIBLE
            holder.binding.desc.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (data[position].tasks.isEmpty()) null else ContextCompat.getDrawable(
                    holder.binding.desc.context,
                    R.drawable.ic_answer_icon_more_dark
                ),
                null
            )
        }
        // The listener keeps the bind-time position, and the cast needs the item's context to be a
        // FragmentActivity to reach its fragment manager.
        holder.binding.desc.setDullOnClickListener {
            if (data[position].tasks.isEmpty()) {
                return@setDullOnClickListener
            }
            ExerciseBottomListFragment.newInstance(
                data[position].tasks,
                data[position].subtitle,
                data[position].type_value,
                data[position].id
            )
                .show(
                    (holder.itemView.context as FragmentActivity).supportFragmentManager,
                    "exercise-list"
                )
        }
        // The sunshine effect and the active state both follow the same flag.
        holder.binding.medal.sunshineVisible = data[position].medalActive
        holder.binding.medal.medalActive = data[position].medalActive

    }

    override fun getItemCount() = data.size
}
