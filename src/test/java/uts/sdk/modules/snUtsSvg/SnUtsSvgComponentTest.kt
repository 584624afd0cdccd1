package uts.sdk.modules.snUtsSvg

import android.widget.FrameLayout
import host.idle
import host.startHost
import io.dcloud.feature.uniapp.UniSDKInstance
import io.dcloud.feature.uniapp.ui.action.AbsComponentData
import io.dcloud.feature.uniapp.ui.component.AbsVContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnUtsSvgComponentTest {
    private fun svg(width: Int, height: Int) =
        """<svg xmlns="http://www.w3.org/2000/svg" width="$width" height="$height"><circle cx="5" cy="5" r="5" fill="red"/></svg>"""

    @Test
    fun showsEachKindOfSource() {
        val activity = startHost()
        File(activity.filesDir, "wide.svg").writeText(svg(40, 10))
        File(activity.filesDir, "tall.svg").writeText(svg(12, 50))
        // The host's part: a page holds the component, so it is made, given its view, and handed its props.
        val page = AbsVContainer(FrameLayout(activity))
        val component = SnUtsSvgComponent(UniSDKInstance(activity), page, AbsComponentData("svg", mapOf<String, Any>()))
        val view = component.createView()
        fun shows(width: Int, height: Int) {
            idle()
            assertEquals(width, view.drawable.intrinsicWidth)
            assertEquals(height, view.drawable.intrinsicHeight)
        }

        component.updateProperties(mapOf("src" to svg(20, 16)))
        shows(20, 16)
        component.updateProperties(mapOf("src" to "/android_asset/square.svg"))
        // The test expects the bundled asset to be 30 by 30.
        shows(30, 30)
        component.updateProperties(mapOf("src" to "file://" + File(activity.filesDir, "wide.svg").path))
        shows(40, 10)
        component.updateProperties(mapOf("src" to "tall.svg"))
        shows(12, 50)

        val before = view.drawable
        component.updateProperties(mapOf("src" to "missing.svg"))
        // A source that cannot be found keeps the very same drawable object.
        assertSame(before, view.drawable)

        // resetSource takes markup directly instead of through props.
        component.resetSource(svg(8, 9))
        shows(8, 9)
    }
}
