/*
 * Builds and shows an XPopup confirm dialog on the current uni activity through chained setters.
 * Title, content and button texts go straight to the popup view, while the hide-cancel flag, the
 * PopupInfo and both listeners are held here. showConfirm hands these to the view and registers
 * this object as its confirm and cancel listener, which then forwards to the stored lambdas.
 */
package uts.sdk.modules.wbXPopup

import android.app.Activity

import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

import io.dcloud.uts.UTSAndroid

/**
 * 确认弹窗
 */
open class Confirm : OnConfirmListener, OnCancelListener {
	private var isHideCancel: Boolean = false;

	/**
	 * Defaults to a no-op, so a button pressed before its listener is set does nothing.
	 */
	private var confirmListener: () -> Unit = {}

	private var cancelListener: () -> Unit = {}

	/**
	 * 当前页面，弹窗内容
	 */
	private var context: Activity = UTSAndroid.getUniActivity() as Activity
	private var popupInfo: PopupInfo = PopupInfo()
	/**
	 * Created when the object is constructed, so the uni activity must already exist by then.
	 */
	private var popupView: ConfirmPopupView = ConfirmPopupView(context, 0)

	/**
	 * 设置内容
	 * @param title 标题
	 * @param content 内容
	 */
	public fun setTitleAndContent(title: String, content: String): Confirm {
		// 设置标题和内容
		this.popupView.setTitleContent(title, content, null)
		return this
	}

	/**
	 * 设置弹窗是否自动关闭
	 * @param autoDismiss
	 */
	public fun setDismiss(autoDismiss: Boolean): Confirm {
		this.popupInfo.autoDismiss = autoDismiss
		return this
	}

	/**
	 * 设置确认按钮
	 * @param confirmBtnText 自定义确认按钮文字
	 * @param confirmListener 确认监听事件
	 */
	public fun setConfirmButtonText(confirmBtnText: String, confirmListener: () -> Unit ): Confirm {
		this.confirmListener = confirmListener

		// 自定义确定按钮文字
		this.popupView.setConfirmText(confirmBtnText)
		return this
	}

	/**
	 * 设置取消按钮
	 * @param cancelBtnText 自定义取消按钮文字
	 * @param isHideCancel 是否隐藏取消按钮
	 * @param cancelListener 取消监听事件
	 */
	public fun setCancelButtonText(cancelBtnText: String, isHideCancel: Boolean, cancelListener: () -> Unit): Confirm {
		this.isHideCancel = isHideCancel
		this.cancelListener = cancelListener

		// 自定义取消按钮文字
		this.popupView.setCancelText(cancelBtnText)
		return this
	}

	public override fun onCancel()
	{
		// The listener is read on every click, so replacing it after showConfirm still takes
		// effect.
		this.cancelListener()
	}

	public override fun onConfirm()
	{
		this.confirmListener()
	}

	/**
	 * 显示确认框
	 */
	public fun showConfirm()
	{
		// 设置监听事件
		this.popupView.setListener(this, this)
		// The flag is copied by value here, so changing it after this call does not affect the
		// current showing, whereas popupInfo is handed over by reference.
		this.popupView.isHideCancel = this.isHideCancel
		this.popupView.popupInfo = this.popupInfo
		this.popupView.show()
	}

	/**
	 * 消失确认框
	 */
	public fun dismissConfirm()
	{
		this.popupView.dismiss()
	}
}
