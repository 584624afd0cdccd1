// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup's settings.
package com.lxj.xpopup.core

/**
 * Holds only four of XPopup's many popup settings.
 */
class PopupInfo {
    /** Caps the popup's height in px; 0 leaves it uncapped. */
    var maxHeight = 0

    /** A bottom popup can be dragged down to close. */
    var enableDrag = true

    /** The popup's views are released when it closes. */
    var isDestroyOnDismiss = false

    /** A dialog closes itself after a button tap. */
    var autoDismiss = true
}
