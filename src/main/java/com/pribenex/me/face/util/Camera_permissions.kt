/*
 * Two suspend extensions, one for a FragmentActivity and one for a Fragment, keep asking for the
 * camera permission until it is held, but only on API 23 and above; on older versions they return
 * at once. Each pass shows FaceCameraPermissionDialog, awaits the answer, then requests the
 * permission through splitties. A permanent denial shows GoSettingsDialog and then opens the app's
 * settings screen, suspending until the activity resumes. Declining either dialog calls
 * returnOrThrowBlock, whose Nothing type forces it to leave the caller.
 */
package com.pribenex.me.face.util

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import splitties.permissions.PermissionRequestResult
import splitties.permissions.hasPermission
import splitties.permissions.openApplicationDetailsSettingsAndAwaitResumed
import splitties.permissions.requestPermissions

/**
 * Inline with a non-crossinline lambda, so returnOrThrowBlock may use a plain return to exit the
 * calling function.
 */
suspend inline fun FragmentActivity.ensureCameraPermission(returnOrThrowBlock: () -> Nothing) {

    val fragmentManager = supportFragmentManager
    val lifecycle = lifecycle
    val permissions = listOf(Manifest.permission.CAMERA).toTypedArray()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The explanation dialog is always shown before the first request.
        val alwaysShowRationale = true
        var askCount = 0
        // The check runs again after each pass, so a grant made in the settings screen ends the
        // loop, and a plain denial starts another pass.
        while (!permissions.all(::hasPermission)) {
            // With alwaysShowRationale true, the OR stops early, so
            // shouldShowRequestPermissionRationale is never called and the dialog shows on every
            // pass.
            val showRationale = askCount > 0 || alwaysShowRationale ||
                    permissions.any { shouldShowRequestPermissionRationale(it) }
            if (showRationale) {
                val userConfirmed = FaceCameraPermissionDialog().showAndAwait(supportFragmentManager)
                if (!userConfirmed) {
                    returnOrThrowBlock()
                }
            }
            val result = requestPermissions(fragmentManager, lifecycle, *permissions)
            askCount++
            if (result == PermissionRequestResult.Granted) break
            if (result is PermissionRequestResult.Denied.DoNotAskAgain) {
                val userConfirmed2 = GoSettingsDialog().showAndAwait(supportFragmentManager)
                if (!userConfirmed2) {
                    returnOrThrowBlock()
                }
                // Once the activity resumes, the while condition decides whether to ask again.
                openApplicationDetailsSettingsAndAwaitResumed(lifecycle)
            }
        }
    }
}


/**
 * Dialogs, lifecycle and rationale checks go through the host activity; requireActivity throws if
 * the fragment is not attached.
 */
suspend inline fun Fragment.ensureCameraPermission(returnOrThrowBlock: () -> Nothing) {

    val activity = requireActivity()
    val fragmentManager = activity.supportFragmentManager
    val lifecycle = activity.lifecycle
    val permissions = listOf(Manifest.permission.CAMERA).toTypedArray()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The explanation dialog is always shown before the first request.
        val alwaysShowRationale = true
        var askCount = 0
        while (!permissions.all(::hasPermission)) {
            val showRationale = askCount > 0 || alwaysShowRationale ||
                    permissions.any { activity.shouldShowRequestPermissionRationale(it) }
            if (showRationale) {
                val userConfirmed = FaceCameraPermissionDialog().showAndAwait(activity.supportFragmentManager)
                if (!userConfirmed) returnOrThrowBlock()
            }
            val result = requestPermissions(fragmentManager, lifecycle, *permissions)
            askCount++
            if (result == PermissionRequestResult.Granted) break
            if (result is PermissionRequestResult.Denied.DoNotAskAgain) {
                if (!GoSettingsDialog().showAndAwait(activity.supportFragmentManager)) returnOrThrowBlock()
                activity.openApplicationDetailsSettingsAndAwaitResumed(lifecycle)
            }
        }
    }
}
