/*
 * Bottom sheet that lists either sleep-timer options (argument type 1) or playback-speed options
 * (any other type), preselecting the row that matches AudioPlayManager's timerStatus or
 * currentSpeed. Picking a row passes that item's state and title to callback and dismisses; the
 * dialog never changes the player itself. Arguments must be set before showing, since type and
 * title are read with requireArguments, which throws when there are none. onStart expands the
 * sheet, skips the collapsed state, fixes its height and clears the container background.
 */
package com.pribenex.emba.daybusiness

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.player.audio.AudioPlayManager
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaDialogAudioPlayBinding

/**
 * callback defaults to a no-op, so a dialog built without one just closes on selection.
 */
class AudioTimerSpeedDialog(private val callback:(speed:Float,title:String)->Unit = { _, _ -> }) : BottomSheetDialogFragment() {

    // getInt returns 0 when "type" is missing, which selects the speed list.
    private val type by lazy { requireArguments().getInt("type") }

    private val title by lazy { requireArguments().getString("title","") }
    // For timer rows, state is a code compared with timerStatus after toInt, not a number of
    // minutes.
    val timer = arrayOf(
        FilterItem("15分钟后关闭",false,0L.toFloat()),
        FilterItem("30分钟后关闭",false,2L.toFloat()),
        FilterItem("60分钟后关闭",false,3L.toFloat()),
        FilterItem("播完当前音频后关闭",false,5L.toFloat()),
        FilterItem("关闭倒计时",false,6L.toFloat())
    )

    // For speed rows, state is the playback multiplier itself.
    val speed = arrayOf(
        FilterItem("正常倍速",false,1L.toFloat()),
        FilterItem("1.25倍速",false,1.25f),
        FilterItem("1.5倍速",false,1.5f),
        FilterItem("1.75倍速",false,1.75f),
        FilterItem("2.0倍速",false,2f)
    )



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = EmbaDialogAudioPlayBinding.inflate(inflater,container,false)
        val manager = AudioPlayManager.get()
        binding.recycler.run {
            layoutManager = LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false)
            val adapter = StringAdapter()
            binding.recycler.adapter = adapter
            if (type == 1) {
                //关闭倒计时
                timer.forEach {
                    // Every item is reassigned, so flags from an earlier view of this instance are
                    // cleared; timerStatus 3 selects only the "60" entry, and a status matching no
                    // code selects none.
                    it.select = manager.timerStatus == it.state.toInt()

                }
                adapter.setNewInstance(timer.toMutableList())
            } else {
                //播放速度
                val currentSpeed = manager.currentSpeed

                speed.forEach {
                    // Exact float equality: currentSpeed 1.5f selects the third row, while a speed
                    // not in the list leaves every row unselected.
                    it.select = currentSpeed == it.state
                }
                adapter.setNewInstance(speed.toMutableList())
            }
        }
        binding.apply {
            tvTitle.text = title
            val currentSpeed= manager.currentSpeed
                   tvCancel.setOnClickListener {
                dismiss()
            }
            recycler.adapter.run {
                val adapter = this as StringAdapter

                // The listener reads the clicked row from the adapter's data, so the callback gets
                // the timer code or the speed multiplier depending on which list is shown.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as FilterItem
                    callback.invoke(item.state,item.title)


                    dismiss()
                }
            }
        }
        return binding.root
    }



    override fun onStart() {
        super.onStart()
        // behavior casts dialog to BottomSheetDialog, which holds for this fragment's default
        // dialog and is available by onStart.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view?.run {
            // Height is 350dp converted to pixels; at density 2.0 that is 700 px.
            layoutParams.height = (350 * requireContext().resources.displayMetrics.density).toInt()
            // Reassigning layoutParams makes the view request a new layout so the changed height
            // takes effect.
            layoutParams = layoutParams
        }
        val parentView = view?.parent as? View
        // Clearing the parent's colour leaves only the inflated layout's own background visible.
        parentView?.setBackgroundColor(Color.TRANSPARENT)
    }

    private val behavior: BottomSheetBehavior<FrameLayout> by lazy {
        (dialog as BottomSheetDialog).behavior
    }


    open class StringAdapter : BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.title_string) {
        override fun convert(holder: BaseViewHolder, item: FilterItem) {
            val name = holder.getView<TextView>(R.id.tvName)
            name.text = item.title
            name.isSelected = item.select
        }
    }

    // select is mutable and changed in place on the shared arrays before the list is shown.
    data class FilterItem(
        val title: String,
        var select: Boolean,
        val state: Float,
    )
}
