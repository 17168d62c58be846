package com.pribenex.home.community

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.base.bean.FilterItem4
import com.pribenex.base.bean.PlateResp
import com.pribenex.base.bean.SerPlateResp
import com.pribenex.base.mediaselect.interfaces.OnItemClickListener
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeCommunityActivityBinding
import com.pribenex.home.globalsearch.GlobalSearchActivity

/**
 * 社区首页：每个板块一页帖子，排序（最新、最新评论、精华、最热）对所有页生效。
 */
@Route(path = "/home/community")
class CommunityActivity : AppCompatActivity() {

    private lateinit var binding: HomeCommunityActivityBinding
    private val vm: CommunityViewModel by viewModels()
    private val plates = arrayListOf<PlateResp>()

    /**
     * 当前排序，CommunityListFragment 加载时读取。
     */
    var keyWord: String = "latest"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeCommunityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.title.text = "社区"
        binding.ivBack.setOnClickListener { finish() }
        binding.unreadCount.visibility = View.GONE
        binding.searchIcon.setOnClickListener {
            startActivity(Intent(this, GlobalSearchActivity::class.java))
        }
        binding.messageBox.setOnClickListener {
            startActivity(Intent(this, MyCommunityActivity::class.java))
        }
        binding.ivToC.setOnClickListener {
            startActivity(Intent(this, CommunityEditActivity::class.java))
        }
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
            keyWord = when (checkedId) {
                R.id.rbComment -> "comment"
                R.id.rbWelect -> "recommend"
                R.id.rbHot -> "hot"
                else -> "latest"
            }
            // 已创建的页按新排序从第一页重新加载
            supportFragmentManager.fragments.filterIsInstance<CommunityListFragment>().forEach { it.load(keyWord) }
        }
        binding.flSelect.setOnClickListener { showModuleSelect() }
        binding.ivMore.setOnClickListener { showModuleSelect() }

        vm.plate.observe(this) {
            plates.clear()
            plates.addAll(it)
            binding.vp.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = plates.size

                override fun createFragment(position: Int): Fragment {
                    val plate = plates[position]
                    return CommunityListFragment.newInstance(plate.id, keyWord, plate.postNumber, plate.post_anon)
                }
            }
            TabLayoutMediator(binding.filter, binding.vp) { tab, position ->
                tab.text = plates[position].name
            }.attach()
        }
        binding.filter.tabMode = TabLayout.MODE_SCROLLABLE
        vm.loadModule()
    }

    /**
     * 板块选择：选中的板块切换到对应页。
     */
    private fun showModuleSelect() {
        if (plates.isEmpty()) return
        val items = plates.mapIndexed { index, plate ->
            FilterItem4(plate.name, plate.id, index, plate.postNumber, plate.post_anon)
        }
        val dialog = ModuleSelectDialog(object : OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {
                binding.vp.currentItem = position
            }
        })
        dialog.arguments = Bundle().apply {
            putSerializable("SerPlateResp", SerPlateResp(items.toMutableList()))
            putString("title", plates[binding.vp.currentItem].name)
        }
        dialog.show(supportFragmentManager, "moduleSelect")
    }
}
