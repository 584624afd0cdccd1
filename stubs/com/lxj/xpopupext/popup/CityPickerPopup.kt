// Stand-in for XPopup's picker extension (com.lxj.xpopupext), which no registry serves: a bottom
// popup with three linked columns, province, then its cities, then the city's areas, from a small
// data set of its own; cancel and confirm buttons above them.
package com.lxj.xpopupext.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.CityPickerListener

class CityPickerPopup(context: Context) : BasePopupView(context) {
    private val cities = linkedMapOf(
        "北京市" to linkedMapOf("北京市" to listOf("东城区", "西城区", "朝阳区", "海淀区")),
        "广东省" to linkedMapOf("广州市" to listOf("天河区", "越秀区", "海珠区"), "深圳市" to listOf("南山区", "福田区", "宝安区")),
        "浙江省" to linkedMapOf("杭州市" to listOf("西湖区", "上城区", "滨江区"), "宁波市" to listOf("海曙区", "江北区")),
    )
    private var listener: CityPickerListener? = null
    private var province = cities.keys.first()
    private var city = cities.getValue(province).keys.first()
    private var area = cities.getValue(province).getValue(city).first()
    private lateinit var columns: LinearLayout

    override val contentGravity = Gravity.BOTTOM

    fun setCityPickerListener(listener: CityPickerListener): CityPickerPopup {
        this.listener = listener
        return this
    }

    override fun createContent(): View {
        val body = column()
        val bar = LinearLayout(context)
        val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        bar.addView(text("Cancel", Color.GRAY) { listener?.onCancel(); dismiss() }, weight)
        bar.addView(text("OK", accent) { listener?.onCityConfirm(province, city, area, this); dismiss() }, weight)
        body.addView(bar)
        columns = LinearLayout(context)
        body.addView(columns)
        fillColumns()
        return body
    }

    /** Each column lists its choices, the chosen one highlighted; a tap picks it and resets the columns after it. */
    private fun fillColumns() {
        columns.removeAllViews()
        val areas = cities.getValue(province).getValue(city)
        addColumn(cities.keys.toList(), province) { province = it; city = cities.getValue(it).keys.first(); area = cities.getValue(it).getValue(city).first() }
        addColumn(cities.getValue(province).keys.toList(), city) { city = it; area = cities.getValue(province).getValue(it).first() }
        addColumn(areas, area) { area = it }
    }

    /**
     * Each column is a plain list of tappable rows here, not one of the scrolling wheels of
     * XPopup's picker.
     */
    private fun addColumn(items: List<String>, chosen: String, pick: (String) -> Unit) {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (item in items) {
            val row: TextView = text(item, if (item == chosen) accent else Color.DKGRAY) {
                pick(item)
                fillColumns()
                listener?.onCityChange(province, city, area)
            }
            column.addView(row)
        }
        columns.addView(column, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }
}
