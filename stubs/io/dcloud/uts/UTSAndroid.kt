// Stand-in for the hosting app framework's runtime (io.dcloud.uts), which no registry serves: only
// the members that the plug-ins call, each doing the plain real thing.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

object UTSAndroid {
    private var activity: Activity? = null
    private var permissionsResult: ((Int, Array<out String>, IntArray) -> Unit)? = null

    /** The host's current activity; HostActivity sets itself here when it is created. */
    val uniActivity: Activity? @JvmName("uniActivity") get() = activity

    val appContext: Context? @JvmName("appContext") get() = activity?.applicationContext

    fun getUniActivity(): Activity? = uniActivity

    fun getAppContext(): Context? = appContext

    internal fun setUniActivity(activity: Activity?) {
        this.activity = activity
    }

    /** A page-relative path becomes an absolute path under the app's files; an absolute one stays. */
    fun convert2AbsFullPath(path: String): String =
        if (path.startsWith("/")) path else File(appContext!!.filesDir, path).absolutePath

    /**
     * The name is ignored here: every name gets the one main-looper dispatcher, while the host
     * picks the thread by name.
     */
    fun getDispatcher(name: String): UTSDispatcher = UTSDispatcher

    /** Registers what gets the user's answer to the next permission request. */
    fun onAppActivityRequestPermissionsResult(callback: (requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit) {
        permissionsResult = callback
    }

    internal fun dispatchRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsResult?.invoke(requestCode, permissions, grantResults)
    }
}

/** Runs each task on the main looper, as the host's "main" dispatcher does. */
object UTSDispatcher {
    fun async(task: (param: Any?) -> Unit, param: Any?) {
        Handler(Looper.getMainLooper()).post { task(param) }
    }
}
