/*
 * Builds a read-only level rules screen entirely in onCreate: after the header bar is styled, one
 * text view shows the review cycle taken from the "time" intent extra and two others show fixed
 * HTML-styled rule text.
 */
package com.pribenex.me.level

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.updatePadding
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityLeveldescBinding

class LevelDescActivity : AppCompatActivity() {
    private val binding by lazy { MeActivityLeveldescBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.updatePadding(top = NewStatusUtil.getStatusBarHeight(this))
        NewStatusUtil.setStatusBarColor(this,R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this,true)
        binding.headTitleLayout.setBackColor(R.color.color_FFF6F7F9)
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark){
            finish()
        }
        binding.headTitleLayout.setTitle("等级规则")
        val levelDetailValue = intent.getStringExtra("time")
        val builder = SpannableStringBuilder()
        builder.append("成员等级评定周期：")
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_e9d2a5))
        // SPAN_EXCLUSIVE_EXCLUSIVE colors only the inserted cycle text, so the suffix appended
        // next stays uncolored; a null extra shows the fixed fallback text instead.
        builder.append(levelDetailValue?:"不定时", colorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("进行评定")
        // SpannedString snapshots the builder and valueOf wraps it as a SpannableString, keeping
        // the color span on the shown text.
        binding.tvCycle.text = SpannableString.valueOf(SpannedString(builder))
        // Compact mode turns the font tags into blue color spans and each <br/><br/> into a blank
        // line between paragraphs.
        binding.tvDesc1.text = HtmlCompat.fromHtml("成员等级支持<font color='blue'>自动升级</font>和<font color='blue'>手动升级</font>2种升级方式。<br/><br/>若当前等级为自动升级，则当成员完成对应的升级规则和升级任务时，可自动升级到该等级；<br/><br/>若当前等级为手动升级，则当成员完成对应的升级规则和升级任务时，需企业管理员手动升级才可升级到该等级。",HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvDesc2.text = HtmlCompat.fromHtml("当企业到设置的评定周期时，平台将自动重新评定当前所有成员等级。<br/><br/>评定规则：评定当前成员是否在评定周期内，是否完成当前所处等级的保级规则。<br/><br/><font color='blue'>完成保级规则</font>，即大于等于保级规则，则保级，新周期保留当前等级，初始分值为当前等级的初始分值；<br/><br/><font color='blue'>未达到保级规则</font>，小于保级规则，则降级，新周期在当前等级向下降1级，初始分值为下降等级的初始分值。",HtmlCompat.FROM_HTML_MODE_COMPACT)

    }
}
