/*
 * Shows an integer amount as thousands-grouped text, either counting up from zero or set at once,
 * and gives commas and all other characters separate typefaces. Both paths format through the
 * shared lazy formatter and hand the string to setTextWithTypeface, which builds the styled text
 * one character at a time. The formatter and both fonts are created on first use, and the fonts
 * are loaded from the app's assets.
 */
package com.pribenex.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.pribenex.base.ui.TypefaceCompatSpan
import java.text.DecimalFormat

class AmountDisplayView : AppCompatTextView {
    
    /**
     * The pattern "#,###" groups by thousands with no decimals, so 1234567 becomes "1,234,567",
     * using the grouping symbol of the default locale.
     */
    private val formatter: DecimalFormat by lazy {
        DecimalFormat("#,###")
    }
    
    private val commaFont: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "SanFranciscoDisplay-Semibold.otf")
    }
    
    private val digitFont: Typeface by lazy {
        Typeface.createFromAsset(context.assets, "Roboto-Bold.ttf")
    }
    
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    /**
     * Each assignment runs a 300 ms animation from 0 up to the new value, not from the previous
     * amount, and reformats every animated frame. The field is written after start(), so the
     * getter returns the target at once.
     */
    var amount: Int = 0
        set(value) {
            ValueAnimator.ofInt(0, value).apply {
                addUpdateListener {
                    setTextWithTypeface(formatter.format(it.animatedValue))
                }
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
            field = value
        }
    
    /**
     * Leaves the amount field unchanged, so reading amount afterwards still gives the last
     * animated target.
     */
    fun setAmountWithoutAnimation(amount: Int) {
        setTextWithTypeface(formatter.format(amount))
    }

    private fun setTextWithTypeface(text: String) {
        val spannableStringBuilder = SpannableStringBuilder()
        var start = 0
        // Every character gets its own one-character span: commas use commaFont and every other
        // character, digits or a minus sign, uses digitFont. For example, "1,234" gets five spans,
        // and index 1 gets the comma font.
        for (c in text) {
            spannableStringBuilder.append(c)
            val end = start + 1
            if (c == ',') {
                spannableStringBuilder.setSpan(TypefaceCompatSpan(commaFont), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableStringBuilder.setSpan(TypefaceCompatSpan(digitFont), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            start = end
        }
        setText(SpannedString(spannableStringBuilder))
    }
}
