/*
 * Wraps an XPopup CenterListPopupView behind chainable setters that return this. The init block
 * sets a maximum height of 1000 and makes this object the selection listener. Unlike BottomList,
 * it offers no height or drag setters. A pick calls the stored listener with the position
 * converted to a Number, then calls dismiss.
 */
package uts.sdk.modules.wbXPopup

import android.app.Activity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber

open class CenterList : OnSelectListener {
    private var context: Activity? = UTSAndroid.getUniActivity()
    private var popupView: CenterListPopupView
    private var popupInfo: PopupInfo
    private var listener: ((number: Number, string: String) -> Unit)? = null

    override fun onSelect(position: Int, text: String) {
        // getOnSelectListener has to be called before a pick, because the listener is read with
        // !!.
        listener!!(UTSNumber.from(position), text);
        popupView.dismiss()
    }
    open fun setTitleAndContent(title: String, data:UTSArray<String>): CenterList {
        popupView.setStringData(title, data.toTypedArray(), null)
        return this
    }
    open fun getOnSelectListener(listener: (number: Number, string: String) -> Unit):CenterList {
        this.listener = listener
        return this
    }
    open fun showCenterList() {
        // The PopupInfo is attached at show time, so it holds the fixed maximum height of 1000.
        popupView.popupInfo = popupInfo;
        popupView.show()
    }
    init {
        popupInfo = PopupInfo()
        popupInfo.maxHeight = 1000
        popupView =  CenterListPopupView(context!!, 0, 0)
        popupView.setOnSelectListener(this)
    }
}
