// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: its listeners.
package com.lxj.xpopup.interfaces

interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}

interface OnConfirmListener {
    fun onConfirm()
}

interface OnCancelListener {
    fun onCancel()
}
