// Stand-in for XPopup's picker extension (com.lxj.xpopupext), which no registry serves.
package com.lxj.xpopupext.listener

import android.view.View

interface CityPickerListener {
    fun onCityConfirm(province: String, city: String, area: String, v: View)

    fun onCityChange(province: String, city: String, area: String)

    fun onCancel()
}
