package com.pribenex.me.review

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.Constants
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

/**
 * 批阅搜索结果: 名称里的关键字高亮, 点击进入批阅详情 (练习进入 H5 结果页)
 */
class ReviewSearchAdapter(private val scope: LifecycleCoroutineScope) :
    BaseQuickAdapter<ReviewAdapterEntity, BaseViewHolder>(R.layout.me_review_item_normal), LoadMoreModule {

    private var keyword: String = ""

    private val highlightColor: Int by lazy {
        ContextCompat.getColor(context, R.color.theme_color)
    }

    init {
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#aaaaaa"),
            Color.parseColor("#f6f7f9"),
            Color.parseColor("#aaaaaa")
        )
        addChildClickViewIds(R.id.cl_root)
        setOnItemChildClickListener { _, _, position ->
            val item = getItem(position)
            val bean = item.exercise
            if (item.dataType == "1") {
                ARouter.getInstance().build("/home/web")
                    .withString("url", Constants.H5baseUrl + "exercise/result/" + bean.exercise_id + "/" + (if (bean.live_id.toInt() > 0) bean.live_id else bean.plan_id) + "/" + bean.user_id + "/" + bean.id + "/" +
                            (if (bean.live_id.toInt() > 0) "live" else "plan") + "?rule_type=" + (if (bean.exercise_repeat_id == "0") "no" else "other") + "&repeat_id=" + bean.exercise_repeat_id + "&corp_hash=")
                    .withString("title", "练习")
                    .withString("needRefresh", "need")
                    .navigation()
            } else {
                context.startActivity(Intent(context, ReviewDetailActivity::class.java)
                    .putExtra("id", item.id)
                    .putExtra("title", if (item.review_anon == "1") "匿名者" else item.name)
                    .putExtra("status", bean.status))
            }
        }
    }

    fun setKeyWordAndRefresh(keyword: String, data: MutableList<ReviewAdapterEntity>) {
        this.keyword = keyword
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ReviewAdapterEntity) {
        val anonymous = item.review_anon == "1"
        holder.getView<TextView>(R.id.tv_title).text = if (anonymous) "***" else item.name
        holder.getView<TextView>(R.id.tvCoupon).text = if (anonymous) "***" else item.coupon
        GlideImageLoadManager.headImage(context, if (anonymous) null else item.head, holder.getView<ImageView>(R.id.ivHead))
        holder.getView<TextView>(R.id.tvScore).apply {
            isVisible = item.state && item.score.isNotEmpty()
            text = item.score.plus("分")
        }
        holder.getView<TextView>(R.id.tvToDetail).text = if (item.state) "查看" else "批阅"
        holder.getView<TextView>(R.id.tvContent).text = highlight(item.title)
        holder.getView<TextView>(R.id.tvSort).text = item.type
        holder.getView<TextView>(R.id.tv_time).text = item.time
    }

    private fun highlight(title: String): CharSequence {
        if (keyword.isBlank()) return title
        val builder = SpannableStringBuilder(title)
        var index = title.indexOf(keyword)
        while (index >= 0) {
            builder.setSpan(ForegroundColorSpan(highlightColor), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = title.indexOf(keyword, index + keyword.length)
        }
        return SpannedString(builder)
    }
}
