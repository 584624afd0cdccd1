/*
 * Exposes CenterList to script callers through forwarding methods. getOnSelectListenerByJs wraps a
 * UTSCallback as the two-argument function that CenterList expects. The other methods call the
 * base methods unchanged.
 */
package uts.sdk.modules.wbXPopup

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback

open class CenterListByJs : CenterList() {
    open fun setTitleAndContentByJs(title: String, data: UTSArray<String>): CenterList{
        return setTitleAndContent(title,data)
    }
    open fun getOnSelectListenerByJs(listener:UTSCallback): CenterList{
        // Reuse the wrapper cached on the callback, creating it on first use
        val fnJS = if (listener.fnJS != null) {
            listener.fnJS
        } else {
            listener.fnJS = fun(index: Number, text: String) {
                // The arguments are passed to the script callback in the order index, then text.
                listener.invoke(index, text)
            }
            listener.fnJS
        }
        // The cast assumes that a cached fnJS is always a function of this shape.
        return getOnSelectListener(fnJS as (index: Number, text: String) -> Unit)
    }
    open fun onSelectByJs(position: Int, text: String){
        onSelect(position,text)
    }
    open fun showCenterListByJs() {
        showCenterList()
    }

}
