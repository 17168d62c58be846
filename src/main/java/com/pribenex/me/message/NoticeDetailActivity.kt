/*
 * Shows one notice's details. The id comes from ARouter injection or the intent and is set on
 * NoticeViewModel before loadData. The observed notice fills the header views and a WebView with
 * its HTML; a null notice shows the empty state, and an onError emission shows the error state.
 * The observer also stores the notice name, which the scroll listener shows as the title.
 */
package com.pribenex.me.message

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.imageviewer.appendImageClickDetectorJs
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.adapter.formatToNoticeTimeText
import com.pribenex.me.databinding.MeActivityNoticeDetailBinding
import kotlin.math.abs

class NoticeDetailActivity : AppCompatActivity() {

    @JvmField
    var id: String="0"

    private var name: String = "公告详情"

    private val vm: NoticeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before vm.id is set below, because id is the fallback there.
        ARouter.getInstance().inject(this)
        val binding = MeActivityNoticeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        // Only the top padding changes, set to the status bar height so the content starts below
        // the status bar.
        binding.root.setPadding(binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom)

        // An explicit "id" extra wins; otherwise the injected value is used, which is still "0"
        // when the intent had no id.
        vm.id = intent.getStringExtra("id") ?: id
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 滚动超过 120dp 时标题切换为公告名称
        binding.ttTltle.text = "公告详情"
        // This View scroll listener needs API 23, so on older devices the title stays fixed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (abs(scrollY) <= DensityUtil.dip2px(this, 120f)) {
                    binding.ttTltle.text = "公告详情"
                } else {
                    binding.ttTltle.text = name
                }
            }
        }
        vm.loadData()
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        vm.notice.observe(this) {
            it?.let {detail->
                binding.empty.showContent()
                name=detail.name
                binding.tvTitle.text=name
                // Only a top value of exactly 1 shows tvLab; null or any other value hides it.
                val istop=1==detail?.top
                binding.tvLab.visibility=if(istop) View.VISIBLE else View.GONE
                binding.tvAuth.text="发布人·${detail?.owner?.name ?: "行动人"}"
                binding.tvNum.text="" + detail?.num_read + " 人已看"
                val timestamp = detail?.release_time?.toLongOrNull()
                val time = if (timestamp==0L || timestamp==null) {
                    // 时间戳为 0 或无法解析时显示 "--"
                    "--"
                } else {
                    // 时间戳有效时格式化时间
                    formatToNoticeTimeText(timestamp)
                }
                binding.tvTime.text=time
                // Null content becomes an empty string before the rewrite.
                val bodyText=detail?.content.orEmpty().let{ content->
                    //主要是防止图片自适应屏幕问题：替换所有<img标签为<img style=max-width:100%;height:auto;
                    content.replace(
                        oldValue = "<img",
                        newValue = "<img style=max-width:100%;height:auto;"
                    )
                }
                // 注入图片点击检测 JS，再加载（公告详情富文本可含 img）
                val loadHtml = appendImageClickDetectorJs(bodyText)
                // 清除 WebView 历史
                binding.webView.clearHistory()
                binding.webView.loadDataWithBaseURL(null, loadHtml, "text/html", "utf-8", null)

            } ?: run {
                binding.empty.setEmptyImage(R.mipmap.img_no_message)
                binding.empty.showEmpty()
            }
        }
        vm.onError.observe(this) { binding.empty.showError() }

    }


}
