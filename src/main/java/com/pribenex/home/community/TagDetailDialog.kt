/*
 * A bottom sheet shows a list of plates loaded from the API and lets the user pick one. When the
 * confirm button is tapped, it passes the chosen plate's id, name and post_anon to the listener
 * given to the constructor. onCreateView builds the list with its own empty view and starts
 * loadData. loadData either fills the adapter or shows an error view, and tapping that error view
 * loads again. onStart opens the sheet fully and sets its height. The current choice is kept in
 * selectedPlate and also shown by each item's select flag.
 */
package com.pribenex.home.community

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenex.base.AppConfig
import com.pribenex.base.api.ApiService
import com.pribenex.base.api.service.RetrofitClient
import com.pribenex.base.bean.PlateResp
import com.pribenex.base.mediaselect.interfaces.OnItemTextClickListener
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.ScreenUtils
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DensityUtil
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDialogTagDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import splitties.toast.toast

class TagDetailDialog(val itemClickListener: OnItemTextClickListener) : BottomSheetDialogFragment() {
    /**
     * Reads the "communityPlateId" argument, or an empty string if it is missing; the arguments
     * must be set before first use, since requireArguments throws otherwise.
     */
    private val selectText: String by lazy { requireArguments().getString("communityPlateId", "") }
    /**
     * Lazy because the dialog exists only once the fragment has created it; it is first read in
     * onStart.
     */
    private val behavior: BottomSheetBehavior<FrameLayout> by lazy { (dialog as BottomSheetDialog).behavior }
    private lateinit var binding: HomeDialogTagDetailBinding
    private lateinit var adapter: CommunityTagListAdapter
    /**
     * Stays null until a row is tapped, so confirming before that only dismisses.
     */
    private var selectedPlate: PlateResp? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeDialogTagDetailBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener { dismiss() }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        adapter = CommunityTagListAdapter(selectText)
        val emptyView = layoutInflater.inflate(R.layout._loading_layout_empty, binding.recycler, false)
        val layoutParams = emptyView.layoutParams
        // Gives the empty view a fixed height of 450dp.
        layoutParams.height = DensityUtil.dip2px(context, 450f)
        emptyView.layoutParams = layoutParams
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.empty_image)
        ivEmpty.setImageResource(R.mipmap.img_no_message)
        ivEmpty.visibility = View.VISIBLE
        val tvEmpty = emptyView.findViewById<TextView>(R.id.empty_text)
        tvEmpty.visibility = View.VISIBLE
        tvEmpty.setTextColor(Color.parseColor("#aaaaaa"))
        tvEmpty.text = "暂无模块"
        adapter.setEmptyView(emptyView)
        binding.recycler.adapter = adapter
        // Sets communityPlateId to "0" and marks only the tapped index as selected, then redraws
        // the whole list.
        adapter.setOnItemClickListener { _, _, position ->
            selectedPlate = adapter.data[position]
            adapter.communityPlateId = "0"
            adapter.data.forEachIndexed { index, item -> item.select = position == index }
            adapter.notifyDataSetChanged()
        }
        // The error view gets its click listener when it is inflated, so each tap on it calls
        // loadData again.
        binding.empty.setOnErrorInflateListener { errorView -> errorView.setOnClickListener { loadData() } }
        binding.tvSure.setOnClickListener {
            // The listener is called only if a plate was chosen; the sheet is dismissed in either
            // case, allowing state loss.
            selectedPlate?.run { itemClickListener.onItemClick(selectedPlate!!.id, selectedPlate!!.name, selectedPlate!!.post_anon) }
            dismissAllowingStateLoss()
        }
        loadData()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        RetrofitClient.getInstance("https://api.example/").create(ApiService::class.java).getPlate(AppConfig.getAuth(1), SpHelper.decodeString(Constants.Token))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.empty.showContent()
                    // Null data leaves the list as it was, though the content state is still
                    // shown.
                    response.data?.run { adapter.setNewInstance(this.toMutableList()) }
                }, {
                    // Any failure shows the error view and a toast.
                    binding.empty.showError()
                    toast("未发现模块")
                })
    }

    override fun onStart() {
        super.onStart()

        // With skipCollapsed set, dragging the sheet down hides it without stopping at a collapsed
        // state.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        view?.let {
            val layoutParams = it.layoutParams
            // The height is the screen height minus 150dp; for example, a 2400px screen at density
            // 3 gives 2400 - 450 = 1950px.
            layoutParams.height = ScreenUtils.getHeight(context) - (150 * requireContext().resources.displayMetrics.density).toInt()

            it.layoutParams = layoutParams
        }
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }


}
