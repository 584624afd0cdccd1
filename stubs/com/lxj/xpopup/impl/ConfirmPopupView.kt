// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a dialog with a title,
// a content text and cancel and confirm buttons.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * bindLayoutId is ignored here, whereas XPopup inflates that layout in place of its own when the
 * id is not 0.
 */
class ConfirmPopupView(context: Context, bindLayoutId: Int) : BasePopupView(context) {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var confirmText: CharSequence = "OK"
    private var cancelText: CharSequence = "Cancel"
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    var isHideCancel = false

    fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?): ConfirmPopupView {
        this.title = title
        this.content = content
        return this
    }

    fun setConfirmText(text: CharSequence): ConfirmPopupView {
        confirmText = text
        return this
    }

    fun setCancelText(text: CharSequence): ConfirmPopupView {
        cancelText = text
        return this
    }

    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?): ConfirmPopupView {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
        return this
    }

    override fun createContent(): View {
        val body = column()
        body.addView(text(title, Color.BLACK).apply { textSize = 18f })
        body.addView(text(content, Color.DKGRAY))
        val buttons = LinearLayout(context)
        val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        if (!isHideCancel) buttons.addView(text(cancelText, Color.GRAY) { cancelListener?.onCancel(); autoDismiss() }, weight)
        buttons.addView(text(confirmText, accent) { confirmListener?.onConfirm(); autoDismiss() }, weight)
        body.addView(buttons)
        return body
    }

    private fun autoDismiss() {
        if (popupInfo?.autoDismiss != false) dismiss()
    }
}
