/*
 * Shows the signed-in user's medal page: a header with the user's name, avatar and earned-medal
 * count, then one row per medal group. MedalViewModel is loaded on every resume and on
 * pull-to-refresh. Its medalList result is turned into MyMedalAdapterEntity rows and handed to
 * MyMedalPageAdapter, while onError switches the page to its error state. The header background's
 * translationY is shared state written by both the app bar offset listener and the recycler scroll
 * listener, so the image follows whichever one is moving.
 */
package com.pribenex.me.medal

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.base.bean.User
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.ui.PowerfulTextSpan
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityMyMedalBinding
import kotlin.math.absoluteValue

class MyMedalActivity : AppCompatActivity() {

    private val vm by viewModels<MedalViewModel>()

    /**
     * Loading here also covers the first display, since onResume follows onCreate, and reloads the
     * counts when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        vm.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val binding = MeActivityMyMedalBinding.inflate(layoutInflater)
        val statusBarHeight = NewStatusUtil.getStatusBarHeight(this)
        setContentView(binding.root)
        NewStatusUtil.transparencyBar(this)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.coordinator.apply {
            // Top padding equal to the status bar height keeps the content below the transparent
            // status bar set just above.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
        binding.statusBarPlaceHolder.updateLayoutParams {
            height = statusBarHeight
        }
        val defRange = DensityUtil.dip2px(this, 40f)
        // Move the header background with the app bar and fade in the toolbar
        binding.appbar.addOnOffsetChangedListener { appBarLayout, i ->
            val offset = i.toFloat()
            // The app bar offset is 0 when expanded and negative while collapsing, so alpha rises
            // from 0. If defRange is 80 px, an offset of -40 gives 0.5, and past -80 the value
            // goes above 1.
            val alpha = -offset / defRange
            // Once the background has moved farther than the total scroll range, the app bar
            // listener stops updating it.
            if (binding.background.translationY.absoluteValue <= appBarLayout.totalScrollRange)
                binding.background.translationY = offset
            binding.toolbarBack.alpha = alpha
        }
        binding.exit.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = MyMedalPageAdapter()
        binding.recycler.adapter = adapter
        val emptyView =
            (layoutInflater.inflate(R.layout._loading_layout_empty, binding.recycler, false))
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        emptyView.findViewById<ImageView>(R.id.empty_image).apply {
            setImageResource(R.mipmap.img_no_message)
            visibility = View.INVISIBLE
        }
        emptyView.findViewById<TextView>(R.id.empty_text).apply {
            visibility = View.VISIBLE
            setTextColor(Color.parseColor("#aaaaaa"))
            text = "暂无消息"
        }
        adapter.setEmptyView(emptyView)
        // The user is read only once, when the activity is created, so the header's name and
        // avatar stay the same on later reloads. A missing user gives empty strings.
        val user = SpHelper.decodeParcelable("user_info", User::class.java)

        vm.medalList.observe(this) { list ->
            if (binding.refresher.isRefreshing) binding.refresher.finishRefresh(true)
            binding.empty.showContent()
            val data = mutableListOf<MyMedalAdapterEntity>()
            val username = user?.name.orEmpty()
            val sub = SpannableStringBuilder().apply {
                append("共荣获  ")
                // Number of medals the user has earned across all groups
                append(
                    (list?.sumOf { group ->
                        group?.medal?.count { dto -> dto.userMedal != null } ?: 0
                    } ?: 0).toString(),
                    PowerfulTextSpan(
                        1.7f,
                        1,
                        ContextCompat.getColor(this@MyMedalActivity, R.color.theme_color)
                    ),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append("  枚勋章")
            }.let { SpannedString(it) }
            val avatar = user?.avatarResource?.preview.orEmpty()
            data.add(MyMedalAdapterEntity.Header(username, sub, avatar))
            // The header row always comes first. A null or empty result adds a single Empty row
            // after it instead of any groups.
            if (list.isNullOrEmpty()) {
                data.add(MyMedalAdapterEntity.Empty)
            } else {
                list.forEach {
                    val name = it?.name.orEmpty()
                    val medals = it?.medal.orEmpty().map { dto ->
                        MyMedalItemAdapterEntity(
                            dto.id,
                            dto.logoResource?.preview.orEmpty(),
                            dto.name,
                            dto.userMedal != null,
                        )
                    }
                    data.add(MyMedalAdapterEntity.ItemGroup(name, medals))
                }
            }
            adapter.setNewInstance(data.toMutableList())
        }
        vm.onError.observe(this) {
            binding.empty.showError()
            if (binding.refresher.isRefreshing) binding.refresher.finishRefresh(false)
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (positive dy) moves the background up by the same number of
                // pixels.
                binding.background.translationY = binding.background.translationY - dy
            }
        })
        binding.refresher.setOnRefreshListener {
            vm.loadData()
        }
    }
}
