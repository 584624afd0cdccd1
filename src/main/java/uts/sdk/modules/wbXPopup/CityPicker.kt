/*
 * Wraps a CityPickerPopup and sends its events to callbacks that the caller supplies. The init
 * block creates one popup, which needs a non-null Activity, and registers this object as its
 * listener. Three chainable methods set the confirm, cancel and change callbacks. Each one is
 * optional, because an event with no callback set is ignored. showCityPicker shows the popup
 * through an XPopup builder.
 */
package uts.sdk.modules.wbXPopup

import android.app.Activity
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import io.dcloud.uts.UTSAndroid

open class  CityPicker : CityPickerListener
{
    private var context: Activity? = UTSAndroid.getUniActivity()
    private var popup: CityPickerPopup
    private var confirmlistener: ((province:String,city:String,area:String)->Unit)?  = null
    private var cancelListener: (()->Unit)?  = null
    private var changelistener: ((province:String,city:String,area:String)->Unit)?  = null

    open fun getCityConfirm(confirmlistener: (province:String,city:String,area:String)->Unit):CityPicker{
        this.confirmlistener = confirmlistener
        return this
    }
    open fun getCancel(cancelListener :()->Unit):CityPicker{
        this.cancelListener =cancelListener
        return this
    }
    open fun getChange(changelistener :(province:String,city:String,area:String)->Unit):CityPicker{
        this.changelistener =changelistener
        return this
    }
    // The View argument is not passed on, so the confirm callback receives only the three names.
    override fun onCityConfirm(province: String, city: String, area: String, v: View) {
        confirmlistener?.invoke(province,city,area)

    }
    override fun onCityChange(province: String, city: String, area: String) {
        changelistener?.invoke(province,city,area)
    }
    override fun onCancel() {
        cancelListener?.invoke()
    }
    open fun showCityPicker(){
        // Each call creates a new builder around the same popup instance from init.
        XPopup.Builder(context).asCustom(popup).show()
    }
    init {
        // If no Activity is available when the object is built, !! throws a NullPointerException.
        popup=CityPickerPopup(context!!)
        popup.setCityPickerListener(this)
    }
}
