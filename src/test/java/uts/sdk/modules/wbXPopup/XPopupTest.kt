/*
 * Checks the four popups from the plug-in user's side: build one through its ByJs setters, show
 * it, tap its text and read what reached the callbacks. Every callback appends its name and
 * arguments to one shared list, so the asserts also pin the call order. shown() returns null once
 * a popup has closed.
 */
package uts.sdk.modules.wbXPopup

import host.findText
import host.items
import host.shownPopup
import host.startHost
import host.tap
import io.dcloud.uts.UTSCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XPopupTest {
    private val activity = startHost()
    private val calls = ArrayList<List<Any?>>()

    private fun recorder(name: String) = UTSCallback { calls.add(listOf(name) + it) }

    private fun shown() = shownPopup(activity)

    private fun tap(text: String) = tap(activity, text)

    @Test
    fun bottomListReportsThePickAndCloses() {
        // Thirty rows make the list long enough for the 300 px cap to take effect.
        val rows = (1..30).map { "Item $it" }.toTypedArray()
        BottomListByJs().apply {
            setTitleAndContentByJs("Choose", items(*rows))
            getOnSelectListenerByJs(recorder("select"))
            setMaxHeightByJs(300)
            setEnableDragByJs(false)
            showCenterListByJs()
        }
        val popup = shown()!!
        assertEquals(300, popup.getChildAt(0).height)
        tap("Item 2")
        // The pick reports the zero-based index, 1, and the row's text.
        assertEquals(listOf(listOf<Any?>("select", 1, "Item 2")), calls)
        assertNull(shown())
    }

    @Test
    fun centerListReportsThePickAndCloses() {
        CenterListByJs().apply {
            setTitleAndContentByJs("Share", items("Mail", "Chat"))
            getOnSelectListenerByJs(recorder("select"))
            showCenterListByJs()
        }
        assertNotNull(findText(shown()!!, "Share"))
        tap("Chat")
        assertEquals(listOf(listOf<Any?>("select", 1, "Chat")), calls)
        assertNull(shown())
    }

    @Test
    fun cityPickerReportsChangeConfirmAndCancel() {
        val picker = CityPickerByJs().apply {
            getChangeByJs(recorder("change"))
            getCityConfirmByJs(recorder("confirm"))
            getCancelByJs(recorder("cancel"))
        }
        picker.showCityPickerByJs()
        // Picking a province reports its first city and district, and picking a city reports its
        // first district. Each pick fires change, and OK fires confirm with the final three and
        // closes the picker.
        tap("广东省")
        tap("深圳市")
        tap("福田区")
        tap("OK")
        assertEquals(listOf(
            listOf<Any?>("change", "广东省", "广州市", "天河区"),
            listOf<Any?>("change", "广东省", "深圳市", "南山区"),
            listOf<Any?>("change", "广东省", "深圳市", "福田区"),
            listOf<Any?>("confirm", "广东省", "深圳市", "福田区")), calls)
        assertNull(shown())

        // The same picker can be shown again, and Cancel reports with no arguments.
        picker.showCityPickerByJs()
        tap("Cancel")
        assertEquals(listOf<Any?>("cancel"), calls.last())
        assertNull(shown())
    }

    @Test
    fun confirmCallsItsButtonsAndClosesAsAsked() {
        val confirm = ConfirmByJs().apply {
            setTitleAndContentByJs("Delete?", "The file goes for good.")
            setConfirmButtonTextByJs("Delete", recorder("confirm"))
            setCancelButtonTextByJs("Keep", false, recorder("cancel"))
            // With dismissal off, the dialog stays up after each button, so both buttons can be
            // tapped and the dialog must be closed explicitly.
            setDismissByJs(false)
            showConfirmByJs()
        }
        assertNotNull(findText(shown()!!, "The file goes for good."))
        tap("Delete")
        tap("Keep")
        assertEquals(listOf(listOf<Any?>("confirm"), listOf<Any?>("cancel")), calls)
        confirm.dismissConfirmByJs()
        assertNull(shown())

        ConfirmByJs().apply {
            setConfirmButtonTextByJs("Yes", recorder("yes"))
            // true hides the cancel button, so No is not found.
            setCancelButtonTextByJs("No", true, recorder("no"))
            setDismissByJs(true)
            showConfirmByJs()
        }
        assertNull(findText(shown()!!, "No"))
        tap("Yes")
        assertEquals(listOf<Any?>("yes"), calls.last())
        assertNull(shown())
    }
}
