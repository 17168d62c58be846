// Stand-in for Splitties' permissions (splitties.permissions), which no registry serves: checks runtime
// permissions and asks for them through the activity's permission request, suspending until the answer.
package splitties.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.withResumed
import kotlinx.coroutines.suspendCancellableCoroutine
import splitties.init.appCtx
import kotlin.coroutines.resume

sealed class PermissionRequestResult {
    object Granted : PermissionRequestResult()

    sealed class Denied : PermissionRequestResult() {
        abstract val permission: String

        /** Refused; the system will ask again next time. */
        class MayAskAgain(override val permission: String) : Denied()

        /** Refused for good: only the app's settings page can grant it now. */
        class DoNotAskAgain(override val permission: String) : Denied()
    }
}

fun hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(appCtx, permission) == PackageManager.PERMISSION_GRANTED

suspend fun requestPermissions(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    vararg permissionNames: String
): PermissionRequestResult = requestPermissions(fragmentManager, lifecycle, permissionNames.toList())

@JvmName("requestPermissionsArray")
suspend fun requestPermissions(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    permissionNames: Array<out String>
): PermissionRequestResult = requestPermissions(fragmentManager, lifecycle, permissionNames.toList())

suspend fun requestPermissions(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    permissionNames: List<String>
): PermissionRequestResult {
    val fragment = PermissionRequestFragment()
    lifecycle.withResumed { fragmentManager.beginTransaction().add(fragment, null).commitNow() }
    try {
        return fragment.request(permissionNames.toTypedArray())
    } finally {
        if (!fragmentManager.isStateSaved) fragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}

/** A headless fragment that asks the activity for the permissions and hands back the answer. */
internal class PermissionRequestFragment : Fragment() {
    private var onResult: ((Map<String, Boolean>) -> Unit)? = null
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onResult?.invoke(it)
    }

    suspend fun request(permissionNames: Array<String>): PermissionRequestResult =
        suspendCancellableCoroutine { continuation ->
            onResult = { granted ->
                val refused = permissionNames.firstOrNull { granted[it] != true && !hasPermission(it) }
                continuation.resume(
                    when {
                        refused == null -> PermissionRequestResult.Granted
                        shouldShowRequestPermissionRationale(refused) -> PermissionRequestResult.Denied.MayAskAgain(refused)
                        else -> PermissionRequestResult.Denied.DoNotAskAgain(refused)
                    }
                )
            }
            launcher.launch(permissionNames)
        }
}

/** Opens this app's page of the system settings and returns once the lifecycle is resumed again. */
suspend fun Context.openApplicationDetailsSettingsAndAwaitResumed(lifecycle: Lifecycle) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    suspendCancellableCoroutine<Unit> { continuation ->
        var left = false
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) left = true
                if (left && event == Lifecycle.Event.ON_RESUME) {
                    lifecycle.removeObserver(this)
                    continuation.resume(Unit)
                }
            }
        }
        lifecycle.addObserver(observer)
        continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
        startActivity(intent)
    }
}

/**
 * Makes sure every permission is granted: explains first when the system says so, asks, and after a
 * refusal for good offers the settings page. A declined explanation or settings offer runs
 * returnOrThrowBlock.
 */
suspend inline fun FragmentActivity.ensureAllPermissions(
    permissionNames: List<String>,
    showRationaleAndContinueOrReturn: () -> Boolean,
    askOpenSettingsOrReturn: () -> Boolean,
    returnOrThrowBlock: () -> Nothing
) {
    while (!permissionNames.all { hasPermission(it) }) {
        if (permissionNames.any { shouldShowRequestPermissionRationale(it) } && !showRationaleAndContinueOrReturn()) {
            returnOrThrowBlock()
        }
        val result = requestPermissions(supportFragmentManager, lifecycle, permissionNames)
        if (result is PermissionRequestResult.Denied.DoNotAskAgain) {
            if (!askOpenSettingsOrReturn()) returnOrThrowBlock()
            openApplicationDetailsSettingsAndAwaitResumed(lifecycle)
        }
    }
}
