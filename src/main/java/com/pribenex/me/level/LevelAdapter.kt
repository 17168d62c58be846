/*
 * Renders a level screen as a multi-type RecyclerView list: a header with horizontally scrolling
 * level cards, a step indicator and a collapsible privilege list, followed by detail titles, task
 * rows, placeholders, subtitles and footer tips. onCreateDefViewHolder turns view types 0 to 6
 * into bindings, and convert dispatches each entity by its runtime class to a matching binder that
 * casts the holder's binding. Every header bind reuses one lazily created card adapter, and the
 * card list's position callback is forwarded to onCurrentChange. Task row buttons run a navigation
 * check in the supplied coroutine scope, then call onNeedRefresh. userAllowed controls whether
 * header values are shown and whether task buttons are enabled.
 */
package com.pribenex.me.level

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.pribenex.base.extensions.animateHeight
import com.pribenex.base.extensions.getInflater
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.utils.KLog
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.validateNavigable
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemCreditPlaceholderBinding
import com.pribenex.me.databinding.MeItemDetailSubtitleBinding
import com.pribenex.me.databinding.MeItemDetailTitleBinding
import com.pribenex.me.databinding.MeItemLevelDetailItemBinding
import com.pribenex.me.databinding.MeItemLevelEmptyListBinding
import com.pribenex.me.databinding.MeItemLevelFooterTipsBinding
import com.pribenex.me.databinding.MeItemLevelHeadCardBinding
import com.pribenex.me.databinding.MeItemLevelHeaderBinding
import com.pribenex.me.level.widget.DelayedAPNGDrawable
import kotlinx.coroutines.launch

/**
 * adjustHeight is added to the header's top placeholder, and configType selects the total title
 * and unit visibility. userAllowed defaults to false, so callers that omit it get hidden header
 * values and disabled task buttons.
 */
class LevelAdapter(private val scope: LifecycleCoroutineScope,
                   private val adjustHeight: Int,
                   private val configType: String,
                   private val userAllowed:Boolean = false)  : BaseMultiItemQuickAdapter<LevelAdapterEntity, DataBindingHolder<*>>() {

    /**
     * Receives the card index and the card from cardAdapter.data whenever the header's card list
     * reports a position inside the data range.
     */
    var onCurrentChange: ((Int, LevelHeadCard) -> Unit)? = null
    var onNeedRefresh: (() -> Unit)? = null
    init {
        // Any two LevelHeader instances count as the same item, so a new header is diffed as a
        // change at the same spot and rebinds the existing holder and card list. All other items
        // match only when equal.
        setDiffCallback(object : DiffUtil.ItemCallback<LevelAdapterEntity>() {
            override fun areItemsTheSame(oldItem: LevelAdapterEntity, newItem: LevelAdapterEntity): Boolean {
                if (oldItem is LevelHeader && newItem is LevelHeader) {
                    return true
                }
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: LevelAdapterEntity, newItem: LevelAdapterEntity): Boolean {
                return oldItem == newItem
            }
        })
    }

    /**
     * convert casts holder.dataBinding to the class created here, so each entity's view type must
     * agree with its branch in convert. An unknown number throws.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<*> {
        return when(viewType) {
            0 -> DataBindingHolder(MeItemLevelHeaderBinding.inflate(context.getInflater(), parent,false))
                .apply {
                    // Set once per header holder: a horizontal layout, no item animator so card
                    // diffs are not animated, the shared card adapter, and a tag of true, which
                    // marks the privilege list as collapsed.
                    dataBinding.cardList.layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    dataBinding.cardList.itemAnimator = null
                    dataBinding.cardList.adapter = cardAdapter
                    dataBinding.tvExpand.tag = true
                }
            1 -> DataBindingHolder(MeItemDetailTitleBinding.inflate(context.getInflater(), parent,false))
            2 -> DataBindingHolder(MeItemLevelDetailItemBinding.inflate(context.getInflater(), parent,false))
            3 -> DataBindingHolder(MeItemCreditPlaceholderBinding.inflate(context.getInflater(), parent,false))
            4 -> DataBindingHolder(MeItemDetailSubtitleBinding.inflate(context.getInflater(), parent,false))
            5 -> DataBindingHolder(MeItemLevelEmptyListBinding.inflate(context.getInflater(), parent,false))
            6 -> DataBindingHolder(MeItemLevelFooterTipsBinding.inflate(context.getInflater(), parent,false))
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    /**
     * Created on the first header bind and reused afterwards, so setDiffNewData diffs each new
     * card list against the previous one.
     */
    private val cardAdapter by lazy {
        LevelCardAdapter()
    }

    override fun convert(holder: DataBindingHolder<*>, item: LevelAdapterEntity) {
        when {
            item is LevelHeader -> convertHeader(item, holder.dataBinding as MeItemLevelHeaderBinding, holder.bindingAdapterPosition)
            item is LevelDetailTitle -> convertDetailHeader(item, holder.dataBinding as MeItemDetailTitleBinding)
            item is LevelList -> convertLevelList(item, holder.dataBinding as MeItemLevelDetailItemBinding)
            item is Placeholder -> convertPlaceHolder(item, holder.dataBinding as MeItemCreditPlaceholderBinding)
            item is LevelSubtitle -> convertSubtitle(item, holder.dataBinding as MeItemDetailSubtitleBinding)
            // Empty items are excluded inside the FooterTip branch, so they skip the footer
            // binding cast and keep their layout as inflated. Items that match no branch are left
            // unbound.
            item is FooterTip -> if (item !is Empty) {
                (holder.dataBinding as MeItemLevelFooterTipsBinding).tv.text = item.title
            }
        }
    }

    private fun convertLevelList(item: LevelList, binding: MeItemLevelDetailItemBinding) {
        binding.title.text = item.title
        binding.divider.isVisible = item.useDivider
        // completed is nullable. If it is null, both badges are hidden, and both are hidden once
        // achievedLastLevel is true.
        binding.completed.isVisible = if (item.completed == true && !item.achievedLastLevel) true else false
        binding.goComplete.isVisible = if (item.completed == false && !item.achievedLastLevel) true else false
        // Both branches set enabled and alpha, so a recycled holder does not keep the previous
        // row's state.
        if(!userAllowed){
            binding.goComplete.isEnabled = false
            binding.goComplete.alpha  = 0.3f
        }else{
            binding.goComplete.isEnabled = true
            binding.goComplete.alpha  = 1.0f
        }
        // The block passed to validateNavigable calls the two helpers and then onNeedRefresh.
        binding.goComplete.setOnClickListener {
            scope.launch {
                validateNavigable(item.type ?: "", item.extraId) {
                    handleNavigateIfAllowed()
                    toastIfNotAllowed()
                    onNeedRefresh?.invoke()
                }
            }
        }
        // This runs after the listener above, so offline rows replace it with a toast and never
        // start the navigation check. The userAllowed enabled state still applies.
        if (item.type == "offline") {
            binding.goComplete.setBackgroundResource(R.drawable.bg_gradient_golden_stroke)
            binding.goComplete.text = "待完成"
            binding.goComplete.setOnClickListener {
                ToastUtils.showShort("线下任务需企业管理员确认完成")
            }
        } else {
            binding.goComplete.text = "去完成"
            binding.goComplete.setBackgroundResource(R.drawable.bg_gradient_golden)
        }
    }

    private fun convertPlaceHolder(item: Placeholder, binding: MeItemCreditPlaceholderBinding) {
        // "start" and "end" share the top-rounded drawable, with "end" rotated 180 degrees so its
        // rounded edge faces down. Any other value gets a plain white fill.
        when(item.position) {
            "start" -> {
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.white_bg_top8)
                binding.root.rotation = 0f
            }
            "end" -> {
                binding.root.background = ContextCompat.getDrawable(context, R.drawable.white_bg_top8)
                binding.root.rotation = 180f
            }
            else -> {
                binding.root.background = ColorDrawable(Color.WHITE)
                binding.root.rotation = 0f
            }
        }
        // The tint is applied after the switch, so whichever background was chosen is recoloured
        // to the same fixed colour.
        binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF4F6FE"))
    }

    private fun convertDetailHeader(item: LevelDetailTitle, binding: MeItemDetailTitleBinding) {
        binding.leading.text = item.title
        binding.trail.text = item.trail
    }

    private fun convertHeader(item: LevelHeader, binding: MeItemLevelHeaderBinding, position:Int) {

        binding.levelValue.text = item.currentLevelDisplay
        GlideImageLoadManager.headImage(context,item.avatar,binding.avatar)
        GlideImageLoadManager.headImage(context,item.avatar,binding.avatar2)
        binding.durationValue.text = item.currentDurationDisplay
        binding.durationUnit.isVisible = if (configType == "learn") true else false
        // isInvisible keeps the value containers' space while they are hidden, so the layout does
        // not shift when notAllowContainer is shown instead.
        binding.levelContainer.isInvisible = !userAllowed
        binding.avatarContainer.isInvisible = !userAllowed
        binding.durationContainer.isInvisible = !userAllowed
        binding.notAllowContainer.isVisible = !userAllowed
        // An unrecognised configType leaves the title empty.
        binding.durationTitle.text = when(configType) {
            "credit" -> "总学分"
            "learn" -> "总学习时长"
            "integral" -> "总积分"
            else -> ""
        }
        cardAdapter.setDiffNewData(item.levels.toMutableList())
        // Reassigned on every bind, so only the latest header binding forwards positions to
        // onCurrentChange.
        binding.cardList.onCurrentChange = { pos ->
            if (pos in 0 until cardAdapter.data.size) {
                onCurrentChange?.invoke(pos, cardAdapter.data[pos])
            }
        }
        val activeCard = item.currentActiveCard
        activeCard?.let {
            // The scroll target is found by matching id, while index below is found by equality
            // with the card object.
            if (item.needScrollTo == true) {
                val pos = item.levels.indexOfFirst { it.id == activeCard.id }
                binding.cardList.scrollToPosition(pos)
            }
            val index = item.levels.indexOf(it)


            // Play the highlight animation on the active card once it has been laid out
            binding.cardList.post {
                val cardBinding = ( binding.cardList.findViewHolderForAdapterPosition(index) as? DataBindingHolder<*>)?.dataBinding as? MeItemLevelHeadCardBinding
                cardBinding?.let {
                    it.bgHighlight.setImageDrawable(DelayedAPNGDrawable.fromAsset(context,"level_card_highlight.png",400))
                }
                KLog.i("Card bling: Position:${index} ")
            }
        }
        // The first argument is the screen width minus 64dp, halved. For example, a 1080px screen
        // at density 3 gives (1080 - 192) / 2 = 444.
        binding.cardIndicator.setUp(
            (ScreenUtils.getWidth(context) - DensityUtils.dip2px(context, 64f)) / 2,
            item.levels.size
        )

        binding.cardIndicator.attachToRecycler(binding.cardList)

        val currentLevel = item.levels.indexOfFirst { it.isCurrent }
        if (currentLevel != -1) {
            val level = item.levels[currentLevel]
            // The step is the current card's index plus its progress fraction. Index 2 with
            // progress 45 gives 2.45. Progress of 100 or more is capped at 2.9999, so the
            // indicator never reaches the next card.
            binding.cardIndicator.currentStep = currentLevel + if(level.progress<100) level.progress * 1f /100 else 0.9999f
        }

        val privilegeTitle = item.currentActiveCard?.privilegeTitle
        binding.instructionTitle.text = privilegeTitle
        // Header, title and icon are hidden together when the active card has no privilege title.
        binding.instructionHeader.isVisible = !privilegeTitle.isNullOrBlank()
        binding.instructionTitle.isVisible = !privilegeTitle.isNullOrBlank()
        binding.instructionIcon.isVisible = !privilegeTitle.isNullOrBlank()
        binding.instructionList.layoutManager = LinearLayoutManager(context)
        // A new privilege adapter is created on every bind. If there is no active card, its list
        // is empty.
        binding.instructionList.adapter = LevelPrivilegeAdapter().apply {
            setNewInstance((item.currentActiveCard?.privileges ?: listOf()).toMutableList())
        }

        // Only more than three privileges make the list collapsible. Four privileges show the
        // toggle; three show the full list at wrap_content.
        val needExpand = (item.currentActiveCard?.privileges?.size ?: 0) > 3
        binding.tvExpand.isVisible = needExpand
        binding.ivExpand.isVisible = needExpand
        if (needExpand) {
            binding.expandContainer.setOnClickListener {
                val pivotX = binding.ivExpand.width/2f
                val pivotY = binding.ivExpand.height/2f
                // The tag holds whether the list is currently collapsed
                if (binding.tvExpand.tag as Boolean) {
                    binding.tvExpand.text = "收起"
                    binding.ivExpand.rotation = 90f
                    binding.tvExpand.tag = false

                    binding.instructionContainer.animateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.shadow.isVisible = false
                    val rotateAnimation = RotateAnimation(180f, 0f, pivotX, pivotY).apply {
                        duration = 200
                    }
                    binding.ivExpand.startAnimation(rotateAnimation)
                } else {
                    binding.tvExpand.text = "展开"
                    binding.ivExpand.rotation = 270f
                    binding.tvExpand.tag = true

                    binding.instructionContainer.animateHeight(DensityUtils.dip2px(context, 136f))
                    binding.shadow.isVisible = true
                    val rotateAnimation = RotateAnimation(-180f, 0f, pivotX, pivotY).apply {
                        duration = 200
                    }
                    binding.ivExpand.startAnimation(rotateAnimation)

                }
            }
            // Each bind resets the list to the collapsed 136dp state with the tag set to true, so
            // a rebind collapses a list the user had expanded.
            val layoutParams = binding.instructionContainer.layoutParams
            layoutParams.height = DensityUtils.dip2px(context, 136f)
            binding.instructionContainer.layoutParams = layoutParams
            binding.tvExpand.text = "展开"
            binding.ivExpand.rotation = 270f
            binding.tvExpand.tag = true
            binding.shadow.isVisible = true
        } else {
            // A short list uses wrap_content with no shadow, since the toggle views are hidden.
            val layoutParams = binding.instructionContainer.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.instructionContainer.layoutParams = layoutParams
            binding.shadow.isVisible = false
        }

        // The placeholder grows only when the header sits at adapter position 0. For example,
        // density 3 with adjustHeight 60 gives 174 + 60 = 234px. At any other position the
        // placeholder keeps its previous height.
        if (position == 0) {
            val layoutParams = binding.placeholder.layoutParams
            layoutParams.height = DensityUtils.dip2px(context, 58f) + adjustHeight
            binding.placeholder.layoutParams = layoutParams
        }
    }

    private fun convertSubtitle(item: LevelSubtitle, binding: MeItemDetailSubtitleBinding) {
        // The subtitle binding only sets the text.
        binding.tv.text = item.title
    }

}
