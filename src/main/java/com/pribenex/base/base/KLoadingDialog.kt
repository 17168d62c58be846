package com.pribenex.base.base

/**
 * The loading spinner of the Kotlin screens: the same dialog as LoadingDialog.
 */
class KLoadingDialog : LoadingDialog()
