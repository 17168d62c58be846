/*
 * Shows a dialog with a title, a text field and confirm and cancel buttons, and opens the
 * keyboard. The binding exists only after onCreateView, so config defers its setup block until the
 * first onResume. At that point the block runs against a TextInputDialogScope that wraps the
 * binding. lengthLimited builds a ready-made dialog through config: it caps input length, shows a
 * character counter and reports the text to the callers.
 */
package com.pribenex.base.widget.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pribenex.base.utils.DensityUtil
import project.tqyb.com.library_res.databinding.DialogTextInputBinding

class TextInputDialog : TransparentBackgroundDialog() {

    private lateinit var binding: DialogTextInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTextInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun horizontalMargin(): Int? {
        return DensityUtil.dip2px(context, 32F)
    }

    override fun defaultOpenInputMethod(): Boolean {
        return true
    }

    /**
     * Can be called before the dialog is shown. The block runs once, on the first onResume, and
     * its cancellable value is applied after it.
     */
    fun config(block: TextInputDialogScope.() -> Unit) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                TextInputDialogScope(binding).apply {
                    block()
                    this@TextInputDialog.isCancelable = cancellable
                    binding.input.requestFocus()
                }
                // The observer removes itself, so a later pause and resume does not run the block
                // again or add duplicate listeners.
                lifecycle.removeObserver(this)
            }
        })
    }

    companion object {
        @JvmStatic
        fun lengthLimited(
            title: String,
            hint: String,
            originValue: String?,
            lengthLimit: Int,
            onConfirm: (String) -> Unit,
            onCancel: ((String) -> Unit)? = null,
            onInput: ((value: String) -> Unit)? = null
        ) = TextInputDialog().apply {
            config {
                // Inside config, binding resolves to the scope's binding, which is the same
                // instance inflated in onCreateView.
                binding.title.text = title
                binding.input.hint = hint
                binding.input.filters = arrayOf(
                    InputFilter.LengthFilter(lengthLimit),
                    SpaceFilter()
                )
                binding.input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // For example, "12/20" with a limit of 20. The counter is hidden while the
                        // field is empty.
                        binding.tips.text = "${s?.length ?: 0}/$lengthLimit"
                        binding.tips.isVisible = (s?.length ?: 0) > 0
                        onInput?.invoke(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                })
                // The watcher is added first, so this setText already updates the counter and
                // calls onInput with the original value.
                binding.input.setText(originValue ?: "")
                try {
                    // Moves the cursor to the end of the text. Any exception from setSelection is
                    // swallowed, so setup continues.
                    binding.input.setSelection(binding.input.text.length)
                } catch (tr: Throwable) {
                }
                binding.confirm.setOnClickListener {
                    // Passes the current text, then closes the dialog whether or not the callback
                    // does anything.
                    onConfirm(binding.input.text.toString())
                    this@apply.dismiss()
                }
                binding.cancel.setOnClickListener {
                    // onCancel is optional, but the dialog is dismissed either way.
                    onCancel?.invoke(binding.input.text.toString())
                    this@apply.dismiss()
                }
            }
        }
    }
}
