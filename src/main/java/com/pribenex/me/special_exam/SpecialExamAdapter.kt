/*
 * Binds special-exam rows into a RecyclerView list with load-more support. Each row is styled from
 * precomputed entity fields, and a search keyword is highlighted in titles. setKeyWordAndRefresh
 * stores the keyword and hands a new list to the diff-based update, whose callback matches rows by
 * origin id. The adapter then calls convert for each bound row, which reads the stored keyword
 * through buildSpannedTitle. Tapping a row opens the exam detail route through onItemClick, and
 * taps that FastClickUtil flags are dropped.
 */
package com.pribenex.me.special_exam

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class SpecialExamAdapter(private val scope: LifecycleCoroutineScope) : BaseQuickAdapter<SpecialExamAdapterEntity, BaseViewHolder>(
    R.layout.me_item_special_exam_2, null
), LoadMoreModule {
    /**
     * Resolved lazily on the first highlighted title, so the adapter's context is read during
     * binding rather than at construction.
     */
    private val highlightColor: Int by lazy {
        ContextCompat.getColor(
            context, R.color.theme_color
        )
    }
    /**
     * Null until setKeyWordAndRefresh runs; while it is null or blank, convert shows titles
     * without highlighting.
     */
    private var keyword: String? = null


    init {
        setDiffCallback(object : DiffUtil.ItemCallback<SpecialExamAdapterEntity>(){
            override fun areItemsTheSame(
                oldItem: SpecialExamAdapterEntity,
                newItem: SpecialExamAdapterEntity
            ): Boolean {
                // Row identity is the origin resource id alone, so changed titles or scores never
                // make a row count as new.
                return oldItem.origin.id == newItem.origin.id
            }

            override fun areContentsTheSame(
                oldItem: SpecialExamAdapterEntity,
                newItem: SpecialExamAdapterEntity
            ): Boolean {
                // Always false, so every row matched by id is rebound after a diff, which lets a
                // new keyword re-highlight titles whose entities did not change.
                return false
            }

        })
        loadMoreModule.loadMoreView = CommonLineFooter(
            Color.parseColor("#aaaaaa"),
            Color.parseColor("#f6f7f9"),
            Color.parseColor("#aaaaaa")
        )
    }

    /**
     * The keyword must be stored before the diff is dispatched, because the rebinds it triggers
     * read this field; the list is copied into a new mutable list for the adapter.
     */
    fun setKeyWordAndRefresh(keyword: String, data: List<SpecialExamAdapterEntity>) {
        this.keyword = keyword
        setDiffNewData(data.toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: SpecialExamAdapterEntity) {
        holder.getView<TextView>(R.id.title).apply {
            // A null or blank keyword skips highlighting, which also keeps an empty keyword, whose
            // search would never advance, out of buildSpannedTitle's loop.
            text = keyword.takeIf { !it.isNullOrBlank() }?.let {
                buildSpannedTitle(item.title, it)
            } ?: item.title
        }
        holder.getView<TextView>(R.id.timeValue).apply {
            text = item.time
        }
        holder.getView<TextView>(R.id.countValue).apply {
            text = item.count
        }
        Log.i("AAAAAAAAA","highestScoreVisible=${item.highestScoreVisible}=show_score=${item.show_score}=item.title=${item.title}=item.highestScore=${item.highestScore}")
        // 判断成绩显示
        if (item.highestScoreVisible && item.show_score!="1"){
            // Reached when the score is visible but show_score is not "1": a dash replaces the
            // score value.
            holder.getView<TextView>(R.id.scoreValue).apply {
                text = "-"
                visibility = View.VISIBLE
            }
            holder.getView<TextView>(R.id.scoreTitle).apply {
                visibility = View.VISIBLE
            }
        }else if (item.highestScoreVisible && item.show_score=="1") {
            // Both views end up VISIBLE here, because highestScoreVisible is true, and the real
            // highestScore is shown.
            holder.getView<TextView>(R.id.scoreValue).apply {
                visibility = if (!item.highestScoreVisible) View.INVISIBLE else View.VISIBLE
            }
            holder.getView<TextView>(R.id.scoreTitle).apply {
                visibility = if (item.highestScoreVisible) View.VISIBLE else View.INVISIBLE
            }
            holder.getView<TextView>(R.id.scoreValue).apply {
                text = item.highestScore
            }
        } else {
            // Only reached when highestScoreVisible is false; INVISIBLE keeps the score column's
            // space, and every branch sets both views so a recycled holder keeps no stale
            // visibility.
            holder.getView<TextView>(R.id.scoreValue).apply {
                text = item.highestScore
            }
            holder.getView<TextView>(R.id.scoreValue).apply {
                visibility = if (!item.highestScoreVisible) View.INVISIBLE else View.VISIBLE
            }
            holder.getView<TextView>(R.id.scoreTitle).apply {
                visibility = if (item.highestScoreVisible) View.VISIBLE else View.INVISIBLE
            }
        }

        holder.getView<TextView>(R.id.btnExam).apply {
            text = item.buttonText
            // GONE, unlike the score views' INVISIBLE, removes the button from layout.
            visibility = if (item.buttonVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // For the "待批阅" text both paths give the same light background and orange text; other
            // texts get the theme background with white text when enabled and grey text on the
            // light background when not.
            if (item.buttonEnabled) {
                if (item.buttonText == "待批阅"){
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.color_FFF6F7F9
                        )
                    )
                    setTextColor(Color.parseColor("#FAAB0C"))
                }else{
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.theme_color
                        )
                    )
                    setTextColor(Color.WHITE)
                }

            } else {
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.color_FFF6F7F9
                    )
                )
                if (item.buttonText == "待批阅"){
                    setTextColor(Color.parseColor("#FAAB0C"))
                }else{
                    setTextColor(Color.parseColor("#FFC3C8CC"))
                }
            }
        }
        holder.getView<ImageView>(R.id.imagePassing).apply {
            // pass has three states: null hides the badge, true shows the passed picture and false
            // the not-passed one; the image is set even while hidden.
            visibility = if (item.pass == null) View.GONE else View.VISIBLE
            setImageResource(
                if (item.pass == true) R.drawable.pic_exam_passed
                else R.drawable.pic_exam_not_pass
            )
        }
        holder.getView<TextView>(R.id.tag).apply {
            // A null tag hides the label, and assigning the null text still clears any value left
            // from a recycled row.
            visibility = if (item.tag == null) View.GONE else View.VISIBLE
            text = item.tag
        }
        // A fresh listener is set on each bind so it captures the item now bound to this recycled
        // view.
        holder.itemView.setOnClickListener {
            onItemClick(item, it)
        }
    }

    private fun onItemClick(item: SpecialExamAdapterEntity, view: View) {
        // Returns early whenever FastClickUtil.isFastClick reports true, dropping the tap.
        if (FastClickUtil.isFastClick()){
            return
        }
        // True only when the origin's user exam result exists with status "2"; a missing result
        // gives false.
        val needReview = item.origin?.userExamResult?.status == "2"
        // Opens the detail route with a fixed "special" type and an empty planId.
        ARouter.getInstance().build("/user/me/exam/detail")
            .withString("type", "special")
            .withString("id", item.origin.id)
            .withString("planId", "")
            .withBoolean("needReview", needReview)
            .navigation()
    }

    /**
     * Copies the title in pieces, coloring each case-sensitive, non-overlapping match; the keyword
     * must be non-empty or the loop never advances. Example: title "abcab" with keyword "ab"
     * appends "ab" and spans 0–2, then appends "cab" and spans 3–5, then appends the empty tail
     * and stops.
     */
    private fun buildSpannedTitle(title: String, keyword: String): CharSequence {
        val content = SpannableStringBuilder()
        var lastOffset = 0

        while (true) {
            val offset = title.indexOf(keyword, lastOffset)
            if (offset == -1) {
                content.append(title.substring(lastOffset))
                break
            }
            // After this append the builder holds exactly the first offset+keyword.length
            // characters of the title, so offsets found in the title apply to the builder
            // unchanged.
            content.append(title.substring(lastOffset until (offset + keyword.length)))
            content.setSpan(
                ForegroundColorSpan(highlightColor),
                offset,
                offset + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching resumes after the match, so "aaa" with keyword "aa" highlights only the
            // first two characters.
            lastOffset = offset + keyword.length
        }
        // Returns an immutable copy of the built text together with its spans.
        return SpannedString(content)
    }
}
