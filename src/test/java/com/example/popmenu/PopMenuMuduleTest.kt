/*
 * Drives the popup-menu module the way the host does: load it by class name, give it a page
 * instance, call show with JSON, then tap rows. Each test gets a fresh activity and tap list,
 * because JUnit builds a new instance per test. idle must run after show so the popup is laid out
 * before rows are counted or tapped.
 */
package com.example.popmenu

import android.graphics.Color
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.bridge.JSCallback
import host.idle
import host.startHost
import io.dcloud.feature.uniapp.UniSDKInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopMenuMuduleTest {
    private val activity = startHost()
    private val taps = ArrayList<Any?>()
    private val callback = recorder(taps)

    private fun recorder(into: MutableList<Any?>) = object : JSCallback {
        // Any one-shot invoke fails the test, since the module must keep the callback alive to
        // report more than one tap.
        override fun invoke(data: Any?) = throw AssertionError("the callback must be kept alive")
        override fun invokeAndKeepAlive(data: Any?) {
            into.add(data)
        }
    }

    /** The host loads the module by name and hands it the page's instance. */
    private fun loadModule(): PopMenuMudule {
        val module = Class.forName("com.example.popmenu.PopMenuMudule").getDeclaredConstructor().newInstance()
        (module as WXSDKEngine.DestroyableModule).mWXSDKInstance = UniSDKInstance(activity)
        return module as PopMenuMudule
    }

    private fun shownMenu(): PopupWindow? = shadowOf(activity.application).latestPopupWindow

    @Test
    fun showsTheItemsAndReportsEachTap() {
        val json = JSONObject.parseObject("""{"ar":[{"title":"Scan","imgPath":"/none/scan.png"},
            {"title":"Add friend","imgPath":"/none/add.png"}],"textColor":"#ff0000","separatorColor":"#00ff00",
            "bgColor":"#333333","mask":true,"width":160,"btnHeight":40}""")
        val module = loadModule()
        module.show(json, callback)
        idle()
        val menu = shownMenu()!!
        assertTrue(menu.isShowing)
        // width is in dp: 160 passes through the module's dip2Px and is truncated to an int before
        // it is compared with the popup's px width.
        assertEquals(module.dip2Px(160f).toInt(), menu.width)
        // mask true dims the window to 0.6; the tap below must bring it back to 1.
        assertEquals(0.6f, activity.window.attributes.alpha)
        val rows = menu.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(2, rows.childCount)
        val title = rows.getChildAt(1).findViewById<TextView>(R.id.rt_menu_item_text)!!
        assertEquals("Add friend", title.text.toString())
        assertEquals(Color.RED, title.currentTextColor)
        assertEquals(module.dip2Px(40f).toInt(), rows.getChildAt(0).height)

        // Tapping the second row closes the menu and reports its zero-based position, 1, through
        // invokeAndKeepAlive.
        rows.getChildAt(1).performClick()
        assertFalse(menu.isShowing)
        assertEquals(1f, activity.window.attributes.alpha)
        assertEquals(listOf<Any?>(1), taps)

        // The same module and callback must show the menu again after a dismissal, and the new tap
        // on row 0 is appended after the earlier 1.
        module.show(json, callback)
        idle()
        assertTrue(shownMenu()!!.isShowing)
        shownMenu()!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        assertEquals(listOf<Any?>(1, 0), taps)

        // A later call with other items and another callback shows those, and taps report to it.
        val laterTaps = ArrayList<Any?>()
        module.show(JSONObject.parseObject("""{"ar":[{"title":"Help","imgPath":"/none/help.png"}]}"""), recorder(laterTaps))
        idle()
        val later = shownMenu()!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(1, later.childCount)
        assertEquals("Help", later.getChildAt(0).findViewById<TextView>(R.id.rt_menu_item_text)!!.text.toString())
        later.getChildAt(0).performClick()
        assertEquals(listOf<Any?>(0), laterTaps)
        // The first callback's list is unchanged, so the later tap went only to the later
        // callback.
        assertEquals(listOf<Any?>(1, 0), taps)
    }

    @Test
    fun withoutItemsShowsNothing() {
        // With no ar key no popup is shown at all, and the callback stays untouched.
        loadModule().show(JSONObject.parseObject("""{"textColor":"#ff0000"}"""), callback)
        idle()
        assertNull(shownMenu())
        assertTrue(taps.isEmpty())
    }
}
