// Stand-in for Splitties' appctx (splitties.init), which no registry serves: the application's Context,
// taken from the running process.
package splitties.init

import android.content.Context

val appCtx: Context by lazy {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
