/*
 * Builds the integral screen: it sets up the status bar and list, then rebuilds the whole list
 * from each pageData emission and drives pull-to-refresh and load-more from the view model. Data
 * flows from vm.pageData into a flat list of MyIntegralAdapterEntity rows given to
 * MyIntegralAdapter. vm.loadResult reports whether the last load succeeded, so the refresh header
 * and load-more footer can finish. Both collectors run only while the lifecycle is at least
 * started. The first reload and the replay request come last, after both collectors are in place.
 */
package com.pribenex.me.integral

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityMyIntegralBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyIntegralActivity : AppCompatActivity() {

    private val vm: MyIntegralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = MeActivityMyIntegralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)

        // The top padding becomes the status bar height so content starts below the status bar,
        // while the other three paddings are kept.
        binding.root.apply {
            val statusBarH = NewStatusUtil.getStatusBarHeight(this@MyIntegralActivity)
            setPadding(paddingLeft, statusBarH, paddingRight, paddingBottom)
        }

        binding.exit.setOnClickListener {
            finish()
        }

        // Opens the "/home/web" route with a URL made from H5baseUrl plus the stored Token value
        // as corp_hash, and passes needRefresh as "need".
        binding.tvStore.setOnClickListener {
            ARouter.getInstance().build("/home/web").withString("url",
                Constants.H5baseUrl + "integral-list?corp_hash=" + SpHelper.decodeString(Constants.Token)).withString("needRefresh","need")
                .navigation()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = MyIntegralAdapter()
        binding.recycler.adapter = adapter

        // Each emission replaces the entire list in this order: header, dashboard, then the detail
        // block only if there are detail items.
        vm.pageData.flowWithLifecycle(lifecycle).onEach {
            val dataList = mutableListOf<MyIntegralAdapterEntity>()

            dataList.add(HeaderTitle(it.latestUpdated))
            dataList.add(it.dashBoard)


            if (it.detailItems.isNotEmpty()) {
                dataList.add(IntegralTitle)
                dataList.add(PlaceHolder.Top)
                it.detailItems.forEachIndexed { index, creditDetailItem ->
                    dataList.add(creditDetailItem)
                    // Every item is followed by a separator, and the last one gets the Bottom cap.
                    // With two items the rows are IntegralTitle, Top, item0, Normal, item1,
                    // Bottom.
                    dataList.add(if (index == it.detailItems.lastIndex) PlaceHolder.Bottom else PlaceHolder.Normal)
                }
            }

            adapter.setNewInstance(dataList)

            // The load-more listener is attached only once vm.firstLoaded is true, so earlier
            // emissions leave it unset.
            if (vm.firstLoaded) {
                adapter.loadMoreModule.setOnLoadMoreListener {
                    vm.loadLog()
                }
            }
            // If hasMore is true, loadMoreComplete lets the footer ask for the next page.
            // Otherwise loadMoreEnd(false) marks the list as finished.
            if (vm.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }

        }.launchIn(lifecycleScope)

        // The result goes straight to finishRefresh, and a false result also marks load-more as
        // failed, whichever kind of load produced it.
        vm.loadResult.flowWithLifecycle(lifecycle).onEach {

            binding.refresher.finishRefresh(it)

            if (!it) {
                adapter.loadMoreModule.loadMoreFail()
            }

        }.launchIn(lifecycleScope)

        binding.refresher.setOnRefreshListener {
            vm.reload()
        }

        // The replay flag is set right after the first reload, so the next dashboard bind rewrites
        // all amounts.
        vm.reload()
        adapter.requestReplayAmountAnimation()
    }

}
