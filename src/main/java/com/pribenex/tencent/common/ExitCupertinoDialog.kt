/*
 * Exit prompt dialog with three buttons, "over", "exit" and "cancel", each tied to an optional
 * callback supplied through newInstance. A click runs the button's callback, and the dialog
 * dismisses itself unless that callback returns false. The callbacks live in plain fields set by
 * the factory, so they must be given before the dialog is shown.
 */
package com.pribenex.tencent.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.widget.dialog.TransparentBackgroundDialog
import com.pribenex.tencent.databinding.DialogExitCupertinoBinding

/**
 * 退出提示的 Cupertino 风格 dialog
 */
class ExitCupertinoDialog : TransparentBackgroundDialog() {

    /**
     * Each callback returns whether the dialog may close; false keeps it open.
     */
    private var onCancel: (() -> Boolean)? = null
    private var onExit: (() -> Boolean)? = null
    private var onOver: (() -> Boolean)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            onOver: (() -> Boolean)? = null,
            onExit: (() -> Boolean)? = null,
            onCancel: (() -> Boolean)? = null
        ): ExitCupertinoDialog {
            return ExitCupertinoDialog().apply {
                this.onOver = onOver
                this.onExit = onExit
                this.onCancel = onCancel
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogExitCupertinoBinding.inflate(layoutInflater, container, false)
        // 回调为空或返回 true 时关闭弹窗
        binding.over.setOnClickListener {
            if (onOver?.invoke() != false) {
                dismiss()
            }
        }
        binding.exit.setOnClickListener {
            if (onExit?.invoke() != false) {
                dismiss()
            }
        }
        binding.cancel.setOnClickListener {
            if (onCancel?.invoke() != false) {
                dismiss()
            }
        }
        return binding.root
    }

    /**
     * Margin in pixels from 32 dp, e.g. 64 px at density 2.
     */
    override fun horizontalMargin() = DensityUtil.dip2px(requireContext(), 32f)
}
