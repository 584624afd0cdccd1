// Stand-in for the hosting app framework's component base (io.dcloud.uts.component): the life cycle
// that the host runs for a component that a page holds, and the prop watchers.
package io.dcloud.uts.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.taobao.weex.ui.component.WXComponentProp
import io.dcloud.feature.uniapp.UniSDKInstance
import io.dcloud.feature.uniapp.ui.action.AbsComponentData
import io.dcloud.feature.uniapp.ui.component.AbsVContainer

abstract class UTSComponent<T : View>(
    instance: UniSDKInstance, val parent: AbsVContainer<*>, val data: AbsComponentData<*>
) {
    var `$androidContext`: Context? = instance.context
    var `$el`: T? = null
    private val watchers = HashMap<String, MutableList<(Any?) -> Unit>>()

    abstract fun NVLoad(): T

    open fun `$init`() {}

    @Suppress("UNCHECKED_CAST")
    fun <V> `$watch`(name: String, callback: (V) -> Unit) {
        watchers.getOrPut(name) { ArrayList() }.add { callback(it as V) }
    }

    fun `$componentWatchDispatch`(name: String, value: Any?) {
        watchers[name]?.forEach { it(value) }
    }

    /** The host's part: make the view, put it in the parent's view, then run `$init`. */
    fun createView(): T {
        val view = NVLoad()
        `$el` = view
        (parent.hostView as? ViewGroup)?.addView(view)
        `$init`()
        return view
    }

    /** The host's part: each prop goes to the method marked @WXComponentProp with its name. */
    fun updateProperties(props: Map<String, Any?>) {
        for (method in javaClass.methods) {
            val prop = method.getAnnotation(WXComponentProp::class.java) ?: continue
            if (props.containsKey(prop.name)) method.invoke(this, props[prop.name])
        }
    }
}
