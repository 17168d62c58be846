package com.pribenex.me.review

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribenex.base.bean.ReviewInfo
import com.pribenex.base.bean.ReviewSer
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.R
import com.pribenex.me.databinding.MeReviewDetailActivityBinding

/**
 * 批阅一份答卷: 每道待批阅的题一页 (ReviewDetailFragment), 答题卡切题, 逐题评分评语后提交
 */
class ReviewDetailActivity : AppCompatActivity() {

    /** 答卷 id, 由 Intent 或路由 /user/me/revie/detail 传入 */
    private val id by lazy { intent.getStringExtra("id") ?: "" }

    private val vm: ReviewViewModel by viewModels()
    private lateinit var binding: MeReviewDetailActivityBinding
    private var infos: List<ReviewInfo> = emptyList()

    /** "1" 为已批阅, 只能查看 */
    private val readOnly by lazy { intent.getStringExtra("status") == "1" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeReviewDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.white)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle(intent.getStringExtra("title") ?: "批阅")
        binding.tvSubmit.visibility = if (readOnly) View.GONE else View.VISIBLE

        binding.tvPrev.setOnClickListener {
            if (binding.vp.currentItem > 0) binding.vp.currentItem = binding.vp.currentItem - 1
        }
        binding.tvNext.setOnClickListener {
            if (binding.vp.currentItem < infos.lastIndex) binding.vp.currentItem = binding.vp.currentItem + 1
        }
        val onCatalog: (Int) -> Unit = { index ->
            if (index == -1) submit() else binding.vp.currentItem = index
        }
        // 旋转或进程重建后系统恢复的答题卡没有回调, 这里重新接上
        (supportFragmentManager.findFragmentByTag("catalog") as? ReviewCatalogDialog)?.callback = onCatalog
        binding.tvCatalog.setOnClickListener {
            ReviewCatalogDialog(onCatalog).apply {
                arguments = Bundle().apply {
                    putSerializable("Catalog", ReviewSer(this@ReviewDetailActivity.id, infos.toMutableList()))
                    putInt("index", binding.vp.currentItem)
                    putBoolean("state", !readOnly)
                }
            }.show(supportFragmentManager, "catalog")
        }
        binding.tvSubmit.setOnClickListener { submit() }

        vm.reviewInfoList.observe(this) { list ->
            // 客观题由系统判分, 只有问答题待批阅
            infos = list.filter { it.question?.type == "essay" }
            binding.vp.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = infos.size

                override fun createFragment(position: Int): Fragment =
                    ReviewDetailFragment.newInstance(infos[position], intent.getStringExtra("status") ?: "")
            }
        }
        vm.onSub.observe(this) { result ->
            val position = binding.vp.currentItem
            infos.getOrNull(position)?.result = result
            ToastUtils.showShort("批阅成功")
            // 最后一题批完即完成这份答卷
            if (position < infos.lastIndex) binding.vp.currentItem = position + 1 else finish()
        }
        vm.onError.observe(this) {
            ToastUtils.showShort("未加载到数据")
        }
        vm.loadData(id)
    }

    /** 提交当前这道题的对错、分数和评语 */
    private fun submit() {
        val fragment = supportFragmentManager.findFragmentByTag("f${binding.vp.currentItem}") as? ReviewDetailFragment
        val answer = fragment?.getAnswer() ?: return
        vm.submitData(answer, answer.result ?: "")
    }
}
