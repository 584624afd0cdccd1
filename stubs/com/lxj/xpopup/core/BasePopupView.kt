// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup shown over the
// current activity's content, on a dimmed mask that closes it when tapped.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo: PopupInfo? = null

    /** The popup's body, made anew on each show. */
    protected abstract fun createContent(): View

    protected open val contentGravity = Gravity.CENTER

    /** The colour of a popup's confirming choice. */
    protected val accent = Color.rgb(0x1E, 0x6F, 0xD9)

    /**
     * Shows the popup at once, with none of XPopup's opening animation.
     */
    open fun show(): BasePopupView {
        if (parent != null) return this
        if (popupInfo == null) popupInfo = PopupInfo()
        removeAllViews()
        val content = createContent()
        content.isClickable = true
        val width = if (contentGravity == Gravity.CENTER) resources.displayMetrics.widthPixels * 4 / 5 else LayoutParams.MATCH_PARENT
        addView(content, LayoutParams(width, LayoutParams.WRAP_CONTENT, contentGravity))
        setBackgroundColor(0x80000000.toInt())
        setOnClickListener { dismiss() }
        (context as Activity).findViewById<ViewGroup>(android.R.id.content)!!
            .addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        return this
    }

    /**
     * Removes the popup at once, without XPopup's closing animation or its dismiss callbacks.
     */
    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        if (popupInfo?.isDestroyOnDismiss == true) removeAllViews()
    }

    /** A white vertical body whose height popupInfo.maxHeight caps. */
    protected fun column(): LinearLayout = object : LinearLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val max = popupInfo?.maxHeight ?: 0
            val size = MeasureSpec.getSize(heightMeasureSpec)
            val capped = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) max else minOf(size, max)
            super.onMeasure(widthMeasureSpec, if (max > 0) MeasureSpec.makeMeasureSpec(capped, MeasureSpec.AT_MOST) else heightMeasureSpec)
        }
    }.apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    /** A line of text in the popup's body; a tap runs onClick. */
    protected fun text(value: CharSequence?, color: Int, onClick: (() -> Unit)? = null): TextView =
        TextView(context).apply {
            text = value
            textSize = 16f
            setTextColor(color)
            gravity = Gravity.CENTER
            val pad = (14 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            if (onClick != null) setOnClickListener { onClick() }
        }
}
