/*
 * Exercises several overloads of `Trace$$ExternalSyntheticApiModelOutline0`.m under Robolectric,
 * one after another in a single test. Each result is checked through the platform object passed in
 * or through a Robolectric shadow. All steps share the application context, and the static View
 * flag switched on for the attribute step is switched off again before the service step.
 */
package androidx.tracing

import android.app.Notification
import android.graphics.Region
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.foreground.SystemForegroundService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class OutlineTest {
    @Test
    fun eachMethodMakesItsPlatformCall() {
        val uri = Uri.parse("content://media/external")
        val trigger = `Trace$$ExternalSyntheticApiModelOutline0`.m(uri, 1)
        // The returned object must carry back exactly the uri and the flag value 1 that were
        // passed in.
        assertEquals(uri, trigger.uri)
        assertEquals(1, trigger.flags)

        val context = RuntimeEnvironment.getApplication()
        val region = Region(0, 0, 10, 10)
        assertEquals(region, `Trace$$ExternalSyntheticApiModelOutline0`.m(mapOf(region to View(context))).getRegionAt(0))
        assertNotNull(`Trace$$ExternalSyntheticApiModelOutline0`.m().build())

        val editorInfo = EditorInfo()
        `Trace$$ExternalSyntheticApiModelOutline0`.m(editorInfo, arrayOf("image/png"))
        assertArrayEquals(arrayOf("image/png"), editorInfo.contentMimeTypes)

        val pager = ViewPager2(context)
        // The view records where styled attributes came from only while this static debug flag is
        // on, so the flag is set just around the call and cleared right after so other views are
        // unaffected.
        ReflectionHelpers.setStaticField(View::class.java, "sDebugViewAttributes", true)
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.orientation, "vertical").build()
        val styleable = intArrayOf(android.R.attr.orientation)
        val typed = context.obtainStyledAttributes(attrs, styleable)
        `Trace$$ExternalSyntheticApiModelOutline0`.m(pager, context, styleable, attrs, typed, 0, 0)
        ReflectionHelpers.setStaticField(View::class.java, "sDebugViewAttributes", false)
        val saved = ReflectionHelpers.getField<SparseIntArray>(pager, "mAttributeSourceResId")
        assertTrue(saved.indexOfKey(android.R.attr.orientation) >= 0)

        val service = Robolectric.buildService(SystemForegroundService::class.java).get()
        val notification = Notification.Builder(context, "work")
            .setSmallIcon(android.R.drawable.ic_menu_info_details).build()
        `Trace$$ExternalSyntheticApiModelOutline0`.m(service, 7, notification, 1)
        // Passes only if the service's shadow holds id 7 and this very notification as its latest
        // foreground pair.
        assertEquals(7, shadowOf(service).lastForegroundNotificationId)
        assertEquals(notification, shadowOf(service).lastForegroundNotification)
    }
}
