/*
 * Exposes Confirm to JS callers. The button setters wrap a UTSCallback in a no-argument Kotlin
 * function, cache it on fnJS and pass it to the Confirm setter, while the other methods forward
 * unchanged, with the setters returning this object for chaining.
 */
package uts.sdk.modules.wbXPopup

import io.dcloud.uts.UTSCallback

/**
 * 类中的所有属性和方法的使用说明请查看 Confirm
 */
open class ConfirmByJs : Confirm() {
	public fun setTitleAndContentByJs(title: String, content: String): Confirm {
		return setTitleAndContent(title, content)
	}
	
	public fun setDismissByJs(autoDismiss: Boolean): Confirm {
		return setDismiss(autoDismiss)
	}
	
	public fun setConfirmButtonTextByJs(confirmBtnText: String, confirmListener: UTSCallback): Confirm {
		// 首次使用时把 JS 回调包装成 Kotlin 函数并缓存
		if (confirmListener.fnJS == null) {
			// Reusing the cached wrapper means that passing the same callback again stores the
			// same function object as the confirm listener.
			confirmListener.fnJS = fun() {
				confirmListener.invoke()
			}
		}
		@Suppress("UNCHECKED_CAST")
		return setConfirmButtonText(confirmBtnText, confirmListener.fnJS as () -> Unit)
	}
	
	public fun setCancelButtonTextByJs(cancelBtnText: String, isHideCancel: Boolean, cancelListener: UTSCallback): Confirm{
		if (cancelListener.fnJS == null) {
			cancelListener.fnJS = fun() {
				cancelListener.invoke()
			}
		}
		@Suppress("UNCHECKED_CAST")
		return setCancelButtonText(cancelBtnText, isHideCancel, cancelListener.fnJS as () -> Unit)
	}
	
	public fun onCancelByJs() {
		onCancel()
	}
	
	public fun onConfirmByJs() {
		onConfirm()
	}
	
	public fun showConfirmByJs() {
		showConfirm()
	}
	
	public fun dismissConfirmByJs() {
		dismissConfirm()
	}
}
