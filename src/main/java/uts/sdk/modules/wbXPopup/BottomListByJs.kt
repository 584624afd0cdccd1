/*
 * Exposes BottomList to script callers through methods that forward to the base methods.
 * getOnSelectListenerByJs changes a UTSCallback into the two-argument Kotlin function that
 * BottomList stores. The rest of the methods only forward their calls.
 */
package uts.sdk.modules.wbXPopup

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback

open class BottomListByJs : BottomList() {
    open fun setTitleAndContentByJs(title: String, data: UTSArray<String>): BottomList {
        return setTitleAndContent(title, data)
    }
    open fun getOnSelectListenerByJs(listener:UTSCallback): BottomList {
        // Reuse the wrapper cached on the callback, creating it on first use
        val fnJS = if (listener.fnJS != null) {
            listener.fnJS
        } else {
            listener.fnJS = fun(index: Number, text: String) {
                // The index arrives as the Number that onSelect already converted from the
                // position.
                listener.invoke(index, text)
            }
            listener.fnJS
        }
        // The cast assumes that a cached fnJS is always a function of this shape.
        return getOnSelectListener(fnJS as (index: Number, text: String) -> Unit)
    }
    open fun setMaxHeightByJs(height: Number):BottomList{
        return setMaxHeight(height)
    }
    open fun setEnableDragByJs(bool: Boolean): BottomList{
        return setEnableDrag(bool)
    }
    open fun onSelectByJs(position: Int, text: String){
        onSelect(position,text)
    }
    open fun showCenterListByJs() {
        showCenterList()
    }
}
