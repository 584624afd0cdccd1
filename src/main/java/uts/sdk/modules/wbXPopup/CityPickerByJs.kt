/*
 * Adapts CityPicker for JS callers. Each getXxxByJs method wraps a UTSCallback in a Kotlin
 * function, stores it on the callback's fnJS, and passes it to the matching CityPicker setter,
 * returning that setter's CityPicker for chaining. The remaining methods forward straight to
 * CityPicker's event and display methods.
 */
package uts.sdk.modules.wbXPopup

import android.view.View

import io.dcloud.uts.UTSCallback

/**
 * 类中的所有属性和方法的使用说明请查看 CityPicker
 */
open class CityPickerByJs : CityPicker() {
	/**
	 * 设置省市区选择器确定回调，地区
	 */
	public fun getCityConfirmByJs(confirmlistener: UTSCallback): CityPicker
	{
		// 首次使用时把 JS 回调包装成 Kotlin 函数并缓存
		if (confirmlistener.fnJS == null) {
			// The wrapper passes the three strings straight to the JS callback. Because it is
			// cached on fnJS, passing the same callback again reuses this function object instead
			// of building a new wrapper.
			confirmlistener.fnJS = fun(province: String, city: String, area: String) {
				confirmlistener.invoke(province, city, area)
			}
		}
		@Suppress("UNCHECKED_CAST")
		return getCityConfirm(confirmlistener.fnJS as (province: String, city: String, area: String) -> Unit)
	}
	
	/**
	 * 设置省市区选择器取消回调
	 */
	public fun getCancelByJs(cancelListener: UTSCallback): CityPicker
	{
		if (cancelListener.fnJS == null) {
			cancelListener.fnJS = fun() {
				cancelListener.invoke()
			}
		}
		@Suppress("UNCHECKED_CAST")
		return getCancel(cancelListener.fnJS as () -> Unit)
	}
	
	/**
	 * 设置省市区选择器变化回调
	 */
	public fun getChangeByJs(changelistener: UTSCallback): CityPicker
	{
		if (changelistener.fnJS == null) {
			changelistener.fnJS = fun(province: String, city: String, area: String) {
				changelistener.invoke(province, city, area)
			}
		}
		@Suppress("UNCHECKED_CAST")
		return getChange(changelistener.fnJS as (province: String, city: String, area: String) -> Unit)
	}
	
	public fun onCityConfirmByJs(province: String, city: String,area: String, v: View)
	{
		onCityConfirm(province, city, area, v)
	}
	
	
	public fun onCityChangeByJs(province: String, city: String,area: String)
	{
		onCityChange(province, city, area)
	}
	
	public fun onCancelByJs()
	{
		onCancel()
	}
	
	/**
	 * 显示省市区选择器
	 */
	public fun showCityPickerByJs()
	{
		showCityPicker()
	}
}
