/*
 * Wraps an XPopup BottomListPopupView behind chainable setters that return this. The init block
 * builds the view with a maximum height of 1300 and destroy-on-dismiss turned on. Height and drag
 * settings go into a separate PopupInfo, which showCenterList attaches just before showing. When
 * the user picks a row, onSelect turns the index into a Number, calls the stored listener and then
 * dismisses the popup.
 */
package uts.sdk.modules.wbXPopup

import android.app.Activity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber

open class BottomList : OnSelectListener {
    /**
     * This is read when the object is built, and the init block fails with a NullPointerException
     * if it is null.
     */
    private var context: Activity? = UTSAndroid.getUniActivity()
    private var popupView: BottomListPopupView
    private var popupInfo: PopupInfo
    private var listener: ((number: Number, string: String) -> Unit)? = null

    override fun onSelect(position: Int, text: String) {
        // getOnSelectListener must have been called before the user picks a row, because the
        // listener is read with !!.
        listener!!(UTSNumber.from(position), text)
        popupView.smartDismiss()
    }
    open fun setTitleAndContent(
        title: String,
        data: UTSArray<String>
    ): BottomList {
        popupView.setStringData(title, data.toTypedArray(), null)
        return this
    }
    open fun getOnSelectListener(listener: (number: Number, string: String) -> Unit): BottomList {
        this.listener = listener
        return this
    }
    open fun setMaxHeight(height: Number): BottomList {
        // A fractional height is cut toward zero, so 800.7 becomes 800.
        popupInfo.maxHeight = height.toInt()
        return this;
    }
    open fun setEnableDrag(bool: Boolean): BottomList {
        popupInfo.enableDrag = bool
        return this
    }
    open fun showCenterList() {
        // The PopupInfo is attached here, so setMaxHeight and setEnableDrag calls made before this
        // point take effect.
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    init {
        popupInfo = PopupInfo()
        popupView =  BottomListPopupView(context!!, 0, 0)
        popupInfo.maxHeight = 1300
        popupInfo.isDestroyOnDismiss = true
        popupView.setOnSelectListener(this)

    }
}
