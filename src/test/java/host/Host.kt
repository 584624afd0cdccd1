package host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.dcloud.uts.HostActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the host's activity, as the host app does before it loads a plug-in. */
fun startHost(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

/** Runs what is posted to the main looper, layout included. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The shown TextView whose text is [text], or null. */
fun findText(view: View, text: String): TextView? {
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}
