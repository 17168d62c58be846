// Stand-in for Splitties' toast (splitties.toast), which no registry serves: builds and shows Android toasts.
package splitties.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import splitties.init.appCtx

fun createToast(context: Context, text: CharSequence, duration: Int): Toast =
    Toast.makeText(context, text, duration)

@JvmName("createToastOf")
fun Context.createToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast = createToast(this, text, duration)

fun Context.toast(msg: CharSequence) = createToast(msg, Toast.LENGTH_SHORT).show()

fun Fragment.toast(msg: CharSequence) = (context ?: appCtx).toast(msg)

fun toast(msg: CharSequence) = appCtx.toast(msg)
