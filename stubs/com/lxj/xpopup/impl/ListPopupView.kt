// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the list popups, a
// title over one row per item; a row tap reports its position and text.
package com.lxj.xpopup.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener

abstract class ListPopupView(context: Context) : BasePopupView(context) {
    private var title: CharSequence? = null
    private var data: Array<String> = arrayOf()
    private var listener: OnSelectListener? = null

    /**
     * iconIds is ignored, so rows show no icons, unlike XPopup.
     */
    fun setStringData(title: CharSequence?, data: Array<String>, iconIds: IntArray?): ListPopupView {
        this.title = title
        this.data = data
        return this
    }

    fun setOnSelectListener(listener: OnSelectListener?): ListPopupView {
        this.listener = listener
        return this
    }

    override fun createContent(): View {
        val body = column()
        if (!title.isNullOrEmpty()) body.addView(text(title, Color.GRAY))
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A row tap leaves the popup open here, while XPopup's list popups close after onSelect
        // when popupInfo.autoDismiss is on.
        data.forEachIndexed { i, item -> rows.addView(text(item, Color.BLACK) { listener?.onSelect(i, item) }) }
        body.addView(ScrollView(context).apply { addView(rows) })
        return body
    }
}

class CenterListPopupView(context: Context, bindLayoutId: Int, bindItemLayoutId: Int) : ListPopupView(context)

class BottomListPopupView(context: Context, bindLayoutId: Int, bindItemLayoutId: Int) : ListPopupView(context) {
    override val contentGravity = Gravity.BOTTOM

    @SuppressLint("ClickableViewAccessibility")
    override fun createContent(): View = super.createContent().apply {
        var downY = 0f
        setOnTouchListener { v, e ->
            if (popupInfo?.enableDrag != true) return@setOnTouchListener false
            val dy = e.rawY - downY
            when (e.action) {
                MotionEvent.ACTION_DOWN -> downY = e.rawY
                MotionEvent.ACTION_MOVE -> v.translationY = maxOf(0f, dy)
                MotionEvent.ACTION_UP -> if (dy > v.height / 3f) dismiss() else v.translationY = 0f
            }
            true
        }
    }

    fun smartDismiss() = dismiss()
}
