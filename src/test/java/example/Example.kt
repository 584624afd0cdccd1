/*
 * Walks ten plug-in features in a fixed order on one host activity, printing callback results and
 * saving snapshots. The steps depend on that order. Each popup is closed by its tap before the
 * next one opens, since the tap helper searches only the last popup on the page. The permission
 * step also comes before the location steps. Snapshots draw popup windows in by hand, because they
 * are separate windows that drawing the decor view leaves out.
 */
package example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.alibaba.fastjson.JSONObject
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.bridge.JSCallback
import host.answerPermissionRequest
import host.idle
import host.items
import host.startHost
import host.tap
import io.dcloud.feature.uniapp.UniSDKInstance
import io.dcloud.feature.uniapp.ui.action.AbsComponentData
import io.dcloud.feature.uniapp.ui.component.AbsVContainer
import io.dcloud.uts.UTSCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import uts.sdk.modules.snUtsSvg.SnUtsSvgComponent
import uts.sdk.modules.wbXPopup.BottomListByJs
import uts.sdk.modules.wbXPopup.CenterListByJs
import uts.sdk.modules.wbXPopup.CityPickerByJs
import uts.sdk.modules.wbXPopup.ConfirmByJs
import uts.sdk.modules.xtfGpslocation.LocData
import uts.sdk.modules.xtfGpslocation.getLastLocationByJs
import uts.sdk.modules.xtfGpslocation.getLastLocationsByJs
import uts.sdk.modules.xtfGpslocation.isHavePermisionByJs
import uts.sdk.modules.xtfGpslocation.isProviderEnabledByJs
import uts.sdk.modules.xtfGpslocation.openLocSettingByJs
import uts.sdk.modules.xtfGpslocation.requestPermisonByJs
import uts.sdk.modules.xtfGpslocation.startsByJs
import uts.sdk.modules.xtfGpslocation.stopByJs
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The start: does the host's part under Robolectric. It opens the host activity, loads each plug-in
 * as the host does, calls it with sample input, makes the tap a user would, prints what the callbacks
 * return and saves a PNG of what shows under target/example/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Example {
    private val activity = startHost()
    private val page get() = activity.window.decorView

    /**
     * Joins the results after the job label: print("x", 1, "a") gives [x] 1, a, and a call with no
     * results gives [x] called.
     */
    private fun print(job: String, vararg result: Any?) = println("[$job] " + (if (result.isEmpty()) "called" else result.joinToString(", ")))

    /**
     * Spreads every argument the plug-in passes to the callback into print, under the job's label.
     */
    private fun callback(job: String) = UTSCallback { print(job, *it.toTypedArray()) }

    /** Saves the page, with the view of a popup window drawn at its place, as target/example/NAME.png. */
    private fun snapshot(name: String, popup: View? = null) {
        idle()
        // Bitmap.createBitmap rejects a zero size, so the page must already be laid out; the idle
        // call above runs any pending layout.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        page.draw(canvas)
        if (popup != null) {
            // The popup's window sits by its gravity, as the system's window manager places it.
            val params = popup.rootView.layoutParams as WindowManager.LayoutParams
            // END gravity resolves to RIGHT in left-to-right layout, and a right-gravity window's
            // x counts in from the right edge. For a 1080 px page, a 450 px popup and x 24, the
            // popup's left edge lands at 606.
            val right = Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR) and Gravity.RIGHT == Gravity.RIGHT
            canvas.translate((if (right) page.width - popup.width - params.x else params.x).toFloat(), params.y.toFloat())
            popup.draw(canvas)
        }
        val file = File("target/example/$name.png").apply { parentFile!!.mkdirs() }
        file.writeBytes(png(bitmap))
        println("    saved ${file.path}")
    }

    /**
     * PNG is lossless, so the quality argument has no effect.
     */
    private fun png(bitmap: Bitmap) = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun tap(text: String) = tap(activity, text)

    @Test
    fun run() {
        // Sends the plug-ins' log output to stdout, next to the printed results.
        ShadowLog.stream = System.out
        // A light grey page lets white popups stand out in the snapshots.
        page.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2))

        // 1. Popup menu, with icons saved where the page keeps its files; the host loads the module by name, hands it the page's instance and calls show.
        val module = Class.forName("com.example.popmenu.PopMenuMudule").getDeclaredConstructor().newInstance() as WXSDKEngine.DestroyableModule
        module.mWXSDKInstance = UniSDKInstance(activity)
        // Writes three 40 by 40 solid-colour PNGs into the app's files directory and collects
        // their paths for the rows' imgPath.
        val icons = listOf(Color.rgb(0x1E, 0x6F, 0xD9), Color.rgb(0x2E, 0xB8, 0x72), Color.rgb(0xF2, 0x9B, 0x1D)).mapIndexed { i, color ->
            val icon = File(activity.filesDir, "icon$i.png")
            icon.writeBytes(png(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }))
            icon.path
        }
        val show = module.javaClass.getMethod("show", JSONObject::class.java, JSCallback::class.java)
        show.invoke(module, JSONObject.parseObject("""{"ar":[{"title":"Scan","imgPath":"${icons[0]}"},
            {"title":"Add friend","imgPath":"${icons[1]}"},{"title":"Help","imgPath":"${icons[2]}"}],
            "textColor":"#ffffff","bgColor":"#4C4C4C","separatorColor":"#666666","width":150,"btnHeight":44,"offsetX":8,"offsetY":40}"""),
            object : JSCallback {
                // Both callback forms print, so the step reports the tap whichever form the module
                // uses.
                override fun invoke(data: Any?) = print("1 popup menu", "tapped row $data")
                override fun invokeAndKeepAlive(data: Any?) = print("1 popup menu", "tapped row $data")
            })
        idle()
        val menu = shadowOf(activity.application).latestPopupWindow
        snapshot("1-popup-menu", menu.contentView)
        val rows = menu.contentView.findViewById<ViewGroup>(com.example.popmenu.R.id.recyclerView)!!
        // Taps the second row; PopMenuMuduleTest checks that this reports 1 and closes the menu.
        rows.getChildAt(1).performClick()
        print("1 popup menu", "showing after the tap: ${menu.isShowing}")

        // 2. SVG view: a page holds the component with a src.
        val holder = FrameLayout(activity)
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).addView(holder)
        val svg = SnUtsSvgComponent(UniSDKInstance(activity), AbsVContainer(holder), AbsComponentData("svg", mapOf<String, Any>()))
        val view = svg.createView()
        svg.updateProperties(mapOf("src" to """<svg xmlns="http://www.w3.org/2000/svg" width="160" height="120">
            <rect x="10" y="10" width="140" height="100" rx="16" fill="#1e6fd9"/><circle cx="80" cy="60" r="30" fill="#ffd23f"/></svg>"""))
        idle()
        print("2 svg", "image ${view.drawable.intrinsicWidth}x${view.drawable.intrinsicHeight}")
        // A source that cannot be found leaves the inline image in place, as SnUtsSvgComponentTest
        // checks, so the snapshot still shows it.
        svg.updateProperties(mapOf("src" to "missing.svg"))
        snapshot("2-svg")
        // Empties the holder so the SVG does not sit under the popups that follow.
        holder.removeAllViews()

        // 3. Bottom list
        BottomListByJs().apply {
            setTitleAndContentByJs("Send to", items("Mail", "Chat", "Print"))
            getOnSelectListenerByJs(callback("3 bottom list"))
            // The cap is in px; XPopupTest checks that 300 caps the list's height at 300.
            setMaxHeightByJs(600)
            showCenterListByJs()
        }
        snapshot("3-bottom-list")
        // Picking a row closes the list, so the next step's popup becomes the last one on the
        // page.
        tap("Chat")

        // 4. Center list
        CenterListByJs().apply {
            setTitleAndContentByJs("Sort by", items("Name", "Date", "Size"))
            getOnSelectListenerByJs(callback("4 center list"))
            showCenterListByJs()
        }
        snapshot("4-center-list")
        tap("Date")

        // 5. City picker
        CityPickerByJs().apply {
            getChangeByJs(callback("5 city picker change"))
            getCityConfirmByJs(callback("5 city picker confirm"))
            getCancelByJs(callback("5 city picker cancel"))
            showCityPickerByJs()
        }
        // Each pick fires the change callback; OK then fires confirm with the chosen province,
        // city and district, and closes the picker.
        tap("广东省")
        tap("深圳市")
        snapshot("5-city-picker")
        tap("OK")

        // 6. Confirm dialog
        ConfirmByJs().apply {
            setTitleAndContentByJs("Delete the file?", "It cannot be brought back.")
            setConfirmButtonTextByJs("Delete", callback("6 confirm"))
            // false keeps the Keep button visible, and dismissal after a button tap is switched
            // on, so the dialog closes when Delete is tapped.
            setCancelButtonTextByJs("Keep", false, callback("6 cancel"))
            setDismissByJs(true)
            showConfirmByJs()
        }
        snapshot("6-confirm")
        tap("Delete")

        // 7. Location permission: the user grants it.
        val fine = android.Manifest.permission.ACCESS_FINE_LOCATION
        requestPermisonByJs(fine, callback("7 permission answer"))
        // Feeds the simulated answer back through the activity; Robolectric already counts the
        // manifest's permissions as granted.
        answerPermissionRequest(activity, true)
        print("7 permission", "has fine location: ${isHavePermisionByJs(fine)}")

        // 8. GPS provider
        val locations = shadowOf(activity.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        print("8 gps provider", "enabled: ${isProviderEnabledByJs()}")
        openLocSettingByJs()
        // nextStartedActivity takes the intent that the call started, whose action names the
        // location-settings screen.
        print("8 gps provider", "opened ${shadowOf(activity).nextStartedActivity.action}")

        // 9. One-shot location, from the last fix
        fun fix(lat: Double, lng: Double, seconds: Long) = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; speed = 2.5f; altitude = 12.0
            time = seconds * 1000; elapsedRealtimeNanos = seconds * 1_000_000_000
        }
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(31.2304, 121.4737, 1))
        // As GpsLocationTest shows, getLastLocation reports the fix as bare values and
        // getLastLocations reports it as one LoctionData.
        getLastLocationByJs(callback("9 last location"))
        getLastLocationsByJs(callback("9 last locations"))
        idle()

        // 10. Continuous location with options, two fixes, then stop
        startsByJs(LocData(title = "Trip", content = "Recording the route", time = 1000, distance = 5, backgroud = true), callback("10 location"))
        idle()
        // The two fixes lie about a kilometre and five seconds apart, well past the 5 m minimum
        // distance.
        locations.simulateLocation(fix(31.2310, 121.4740, 5))
        locations.simulateLocation(fix(31.2400, 121.4800, 10))
        idle()
        // After stop, GpsLocationTest finds no further callbacks and finds the notification gone.
        stopByJs(true)
        print("10 location", "stopped")
    }
}
