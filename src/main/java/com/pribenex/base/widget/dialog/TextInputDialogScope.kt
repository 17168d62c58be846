/*
 * Holds the input binding and a cancellable flag for config blocks.
 */
package com.pribenex.base.widget.dialog

import project.tqyb.com.library_res.databinding.DialogTextInputBinding

class TextInputDialogScope(val binding: DialogTextInputBinding, var cancellable: Boolean = true)
