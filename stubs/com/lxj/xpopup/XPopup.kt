// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the builder that hands
// a popup back to be shown.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(context: Context?) {
        /**
         * asCustom gives the popup no popupInfo here, unlike XPopup's builder.
         */
        fun asCustom(popup: BasePopupView): BasePopupView = popup
    }
}
