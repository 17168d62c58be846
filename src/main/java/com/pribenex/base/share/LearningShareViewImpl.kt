/*
 * Fills one of two share-dialog layouts, a normal or a live variant, from a launch parameter. The
 * constructor keeps whichever binding it was given and rejects any other binding type. After that,
 * binding, actionLayout and coverView read from whichever of the two fields is non-null. wrapData
 * sends a Normal or Live param to its matching filler. Each filler sets the share URL on the
 * action layout, loads the cover, fills the texts and loads a generated QR code image in a
 * coroutine on ApplicationScope.
 */
package com.pribenex.base.share

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.pribenex.base.ApplicationScope
import com.pribenex.base.databinding.DialogLearningShareLiveBinding
import com.pribenex.base.databinding.DialogLearningShareNormalBinding
import com.pribenex.base.manager.GlideImageLoadManager

import kotlinx.coroutines.launch

internal class LearningShareViewImpl(
        dataBinding: ViewDataBinding
) : LearningShareView {

    /**
     * Init sets exactly one of these two fields and neither changes afterwards, which lets the
     * getters below fall back from one to the other.
     */
    private var normalBinding: DialogLearningShareNormalBinding? = null
    private var liveBinding: DialogLearningShareLiveBinding? = null

    init {
        when (dataBinding) {
            is DialogLearningShareNormalBinding -> {
                normalBinding = dataBinding
            }
            is DialogLearningShareLiveBinding -> {
                liveBinding = dataBinding
            }
            else -> {
                throw IllegalArgumentException(
                        "binding should be one of " +
                                "[DialogLearningShareNormalBinding] or [DialogLearningShareLiveBinding]"
                )
            }
        }
    }

    /**
     * Returns the normal binding when it is present, otherwise the live one.
     */
    override val binding: ViewDataBinding
        get() = normalBinding ?: liveBinding!!

    /**
     * Both layouts expose an action layout and a cover under the same names, so the getters only
     * need to pick the binding.
     */
    override val actionLayout: ShareActionLayout
        get() = normalBinding?.actionLayout ?: liveBinding?.actionLayout!!

    override val coverView: View
        get() = normalBinding?.cover ?: liveBinding?.cover!!

    /**
     * A param that is neither Normal nor Live is ignored without error.
     */
    override fun wrapData(context: Context, param: LearningShareDialog.LaunchParam) {
        if (param is LearningShareDialog.LaunchParam.Normal) {
            wrapNormalData(context, param)
        } else if (param is LearningShareDialog.LaunchParam.Live) {
            wrapLiveData(context, param)
        }
    }

    private fun wrapNormalData(context: Context, data: LearningShareDialog.LaunchParam.Normal) {
        // A Normal param paired with a live binding fails here, before any view is touched.
        val dataBinding = normalBinding ?: throw IllegalArgumentException("Unexpected param type")
        // Sets the text that the action layout copies to the clipboard when its link is tapped.
        actionLayout.url = data.shareUrl
        GlideImageLoadManager.originImage(
                context,
                data.coverUrl ?: "",
                dataBinding.coverImg
        )
        // A missing title or description shows "-" rather than an empty view.
        dataBinding.title.text = data.title ?: "-"
        dataBinding.subtitle.text = data.description ?: "-"
        // QR generation runs in a coroutine on ApplicationScope, and a null share URL still yields
        // a code, encoded from "-".
        ApplicationScope.launch {
            Glide.with(context)
                    .load(generateQrCode(data.shareUrl ?: "-"))
                    .into(dataBinding.qrCode)
        }
    }

    private fun wrapLiveData(context: Context, data: LearningShareDialog.LaunchParam.Live) {
        val dataBinding = liveBinding ?: throw IllegalArgumentException("Unexpected param type")
        actionLayout.url = data.shareUrl
        GlideImageLoadManager.originImage(
                context,
                data.coverUrl ?: "",
                dataBinding.coverImg
        )
        dataBinding.title.text = data.title ?: "-"
        // Speaker and time are interpolated as they are, without the "-" fallback used for the
        // other texts.
        dataBinding.speakerValue.text = "主讲人：${data.presenterName}"
        dataBinding.timeValue.text = "直播时间：${data.liveTimeDisplay}"
        dataBinding.subtitle.text = data.description ?: "-"
        ApplicationScope.launch {
            Glide.with(context)
                    .load(generateQrCode(data.shareUrl ?: "-"))
                    .into(dataBinding.qrCode)
        }
    }

}
