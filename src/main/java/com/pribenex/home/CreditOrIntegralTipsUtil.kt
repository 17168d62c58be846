/*
 * Sets a chapter task label's tint, text colour, selected state and text from the completion flag
 * and the reward strings, then makes the label visible. Null, non-numeric and non-positive amounts
 * all count as having no reward.
 */
package com.pribenex.home

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/**
 * 功能描述：章节学分任务
 */
 fun TextView.freshUIWith(
     userCompleted: Boolean,
     integral: String?,
     credit: String?
 ) {
     //当前使用的颜色，指针，未学完时2254F4，学完或者已领取时9297A6
     val currentColor = if (userCompleted) ContextCompat.getColor(context, R.color.color_9297a6) else ContextCompat.getColor(context, R.color.color_2254f4)
     val useTintList = userCompleted

     // The selected state follows userCompleted, so selector resources on this view can switch on
     // it.
     isSelected = useTintList
     //设置指针颜色
     TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(currentColor))
     //设置字体颜色
     this.setTextColor(currentColor)
     val positiveIntegral = (integral?.toIntOrNull() ?: 0) > 0
     val positiveCredit = (credit?.toIntOrNull() ?: 0) > 0
     // With neither reward the label only shows progress; with both, credit is listed before
     // integral.
     val contentStr = if (!positiveIntegral && !positiveCredit) {
         //此节没有学分和积分可获得
         if (userCompleted)
             "已学完"
         else
             "学习中"
     } else {
         //此节有学分另积分可以获取
         val status = if (userCompleted) "已获得" else "学完可得"
         if (positiveIntegral && positiveCredit) {
             //两个都可以获得
             "$status $credit 学分 / $integral 积分"
         } else {
             "$status ${if (positiveIntegral) integral else credit} ${if (positiveIntegral) "积分" else "学分"}"
         }
     }
     text = contentStr
     visibility = View.VISIBLE
 }
