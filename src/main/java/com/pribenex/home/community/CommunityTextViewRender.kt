/*
 * Renders a community post's text in three TextView steps that share one estimate: characters per
 * line equal the screen width from ScreenUtil.getWidth divided by the view's textSize in pixels.
 * One step prefixes badges to the full content. The next shows only the text past a line-count
 * estimate, reduced by character allowances for the same badges. The last shows or hides a "more"
 * control from that overflow text, so it must run after the overflow view is filled.
 */
package com.pribenex.home.community

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import com.pribenex.base.player.im.uikit.utils.ScreenUtil
import com.pribenex.base.widget.RoundBackgroundColorSpan
import com.pribenex.home.R

/**
 * Sets the content prefixed with the pinned and featured tags.
 */
fun TextView.buildCommunityContent(context:Context,top: String, recommend: String,content: String) {

    val ss = SpannableStringBuilder()
    // The pinned badge is added for every top value except "3", and its span covers the two
    // appended spaces.
    if("3" != top)
        ss.append("  ", RoundBackgroundColorSpan(context, R.color.color_FFF4F6FE,
            "置顶", R.color.theme_color), SPAN_EXCLUSIVE_EXCLUSIVE)

    if("1" == recommend) {
        val ss2 = " "
        val roundBackgroundColorSpan = RoundBackgroundColorSpan(
            context,
            com.pribenex.base.R.color.color_faab0c10,
            "精华", com.pribenex.base.R.color.home_color_faab0c
        )
        // The featured badge gets a right margin of 6 only when the post is also pinned with top
        // "1"; with other pinned values the margin stays at its default.
        if (top == "1") roundBackgroundColorSpan.rightMarginDpValue = 6
        ss.append(ss2,roundBackgroundColorSpan,
            SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    ss.append(content)
    text = SpannedString(ss)
}

/**
 * Shows the part of the content beyond the estimated number of characters
 * that fit in [maxLine] lines, or hides the view when everything fits.
 */
fun TextView.buildCommunityElizeContent(context:Context,content: String, top: String, recommend:String, maxLine:Int) {

    val ss = SpannableStringBuilder()
    // For example, a width of 1080 with a textSize of 40 and maxLine 2 gives 27 × 2 = 54
    // characters.
    var iStrMax=((ScreenUtil.getWidth(context)/textSize)*maxLine).toInt()
    var iStrMin=0

    // These allowances follow the same top and recommend conditions as the badges in
    // buildCommunityContent. Both badges together take 15 characters, so 54 becomes a cut-off of
    // 39.
    if ("3" != top)
        iStrMin+=8    //置顶的词语
    if ("1" == recommend)
        iStrMin+=7      //精华的词语

    // With the cut-off of 39, a 50-character content shows its last 11 characters, while a
    // 30-character content hides the view.
    val canShow=iStrMax - iStrMin < content.length
    visibility = if (canShow) View.VISIBLE else View.GONE

    if(canShow)
        ss.append(content.substring(iStrMax - iStrMin,content.length))
    else
        ss.append(content)

    // A hidden view gets empty text, and isShowMore later reads that empty text as nothing to
    // expand.
    text = if (visibility == View.VISIBLE) SpannedString(ss) else ""
}

/**
 * Check text overflow.
 */
fun TextView.isShowMore(text: String) {
    if (text.isEmpty()) {
        visibility = View.GONE
    } else {
        // With 27 characters per line, a 30-character text shows the view and a 27-character text
        // hides it.
        val lineCharCount = (ScreenUtil.getWidth(context) / textSize).toInt()
        visibility = if (lineCharCount >= text.length) View.GONE else View.VISIBLE
    }
}
