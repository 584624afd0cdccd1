/*
 * Test helpers that stand in for the host app and the user. They start the host activity, drain
 * the main looper, find text in the top popup and tap it, and feed a permission answer back to the
 * activity.
 */
package host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import android.content.pm.PackageManager
import com.lxj.xpopup.core.BasePopupView
import io.dcloud.uts.HostActivity
import io.dcloud.uts.UTSArray
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Opens the host's activity, as the host app does before it loads a plug-in. */
fun startHost(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

/** Runs what is posted to the main looper, layout included. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The shown TextView whose text is [text], or null. */
fun findText(view: View, text: String): TextView? {
    // Searches depth-first, parent before children; the first match wins, so an earlier branch
    // hides a later view with the same text.
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** The popup shown over the activity's page, or null. */
fun shownPopup(activity: HostActivity): BasePopupView? {
    // Idles first, so popups added by posted work are attached before the search.
    idle()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
    // The last popup child of the content view is the one added most recently.
    return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BasePopupView>().lastOrNull()
}

/** The user taps the shown popup's text. */
fun tap(activity: HostActivity, text: String) = findText(shownPopup(activity)!!, text)!!.performClick()

fun items(vararg values: String) = UTSArray<String>().apply { addAll(values) }

/** The user answers the last permission dialog; the system hands the answer to the activity. */
fun answerPermissionRequest(activity: HostActivity, granted: Boolean): Array<String> {
    val request = shadowOf(activity).lastRequestedPermission
    // Every requested permission gets the same answer, in the extras form that the activity's
    // dispatch method reads.
    val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
            IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
        ClassParameter.from(Int::class.java, request.requestCode), ClassParameter.from(Intent::class.java, answer))
    idle()
    return request.requestedPermissions
}
