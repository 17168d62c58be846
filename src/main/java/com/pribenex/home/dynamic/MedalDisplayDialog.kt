/*
 * Shows one medal's name, description and image in a dialog that can't be cancelled, with a pop-up
 * animation that plays on open and again on each tap of the image. The know button closes the
 * dialog and completes dismissDeferred, which is what showAndAwait suspends on. The look button
 * turns the whole medal list into entries and opens the medal list route. newInstance must set
 * both arguments before the dialog is shown.
 */
package com.pribenex.home.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bean.MedaListWind
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.base.databinding.FragmentMedalDisplayBinding
import com.pribenex.base.widget.dialog.TransparentBackgroundDialog
import kotlinx.coroutines.CompletableDeferred
import splitties.fragmentargs.arg

class MedalDisplayDialog : TransparentBackgroundDialog() {

    /**
     * Sixteen dp on each side, converted to pixels; at density 2.75 this gives 44.
     */
    override fun horizontalMargin(): Int? = (16 * resources.displayMetrics.density).toInt()

    /**
     * Both values are stored in the fragment's arguments by the arg delegate, so they are set in
     * newInstance rather than passed to a constructor.
     */
    private var data: MedaListWind by arg()
    private var list: List<MedaListWind> by arg()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMedalDisplayBinding.inflate(inflater, container, false)

        // With back presses and outside taps ignored, the know button is the path here that also
        // completes dismissDeferred.
        setCancelable(false)
        binding.tvTitle.text = data.medal.name
        binding.tvDesc.text = data.medal.describe
        binding.ivMedal.imageUrl = data.medal.logoResource.preview
        binding.ivMedal.setOnClickListener {
            binding.ivMedal.playBoomUpAnimation()
        }
        binding.ivMedal.playBoomUpAnimation()
        binding.tvKnow.setOnClickListener {
            dismiss()
            // This resumes any caller suspended in showAndAwait.
            dismissDeferred.complete(Unit)
        }
        binding.tvLook.setOnClickListener {
            // Each medal keeps its id and preview URL, with 0 and an empty string when these are
            // missing; every entry gets true as its last flag.
            val medalList = list.map {
                MyMedalItemAdapterEntity(it.medal?.id ?: 0, it.medal?.logoResource?.preview ?: "", it.medal.name ?: "", true)
            }
            ARouter.getInstance()
                .build("/user/me/medal/list")
                .withInt("indexOf", 0)
                .withObject("medalList",medalList)
                .navigation()
        }

        return binding.root
    }

    /**
     * This completes at most once, so a second complete call has no effect.
     */
    private val dismissDeferred = CompletableDeferred<Unit>()
    suspend fun showAndAwait(manager: FragmentManager, tag: String) {
        show(manager, tag)
        dismissDeferred.await()
    }

    companion object {
        fun newInstance(data: MedaListWind,list: List<MedaListWind>): MedalDisplayDialog {
            val dialog = MedalDisplayDialog()
            dialog.data = data
            dialog.list = list
            return dialog
        }
    }
}
