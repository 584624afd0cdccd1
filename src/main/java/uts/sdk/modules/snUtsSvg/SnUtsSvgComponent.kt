/*
 * Shows SVG content in an SVGImageView. Setting the "src" attribute stores the value and sends it
 * to watchers. The watcher registered in `$init` then passes it to resetSource. That method
 * accepts inline SVG markup, a path inside the app's assets, or a file path resolved through
 * getPath.
 */
package uts.sdk.modules.snUtsSvg

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.ui.component.WXComponentProp
import io.dcloud.feature.uniapp.UniSDKInstance
import io.dcloud.feature.uniapp.ui.action.AbsComponentData
import io.dcloud.feature.uniapp.ui.component.AbsVContainer
import io.dcloud.uts.replace
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.console
import java.io.File
import java.io.FileInputStream

open class SnUtsSvgComponent(instance: UniSDKInstance, parent: AbsVContainer<*>, data: AbsComponentData<*>) :
        UTSComponent<SVGImageView>(instance, parent, data) {
    open var src: String = ""
    override fun NVLoad(): SVGImageView {
        return SVGImageView(`$androidContext`)
    }
    @JSMethod(uiThread=false)
    open fun resetSource(newPath:String) {
        var path:String = ""
        // Any value that begins with "<" is parsed as SVG markup rather than as a path.
        if (newPath.startsWith("<")) {
            `$el`?.setSVG(SVG.getFromString(newPath))
            return
        } else {
            path = getPath(newPath);
        }
        // The asset manager needs a path relative to the assets folder, so
        // "/android_asset/icons/a.svg" becomes "icons/a.svg".
        if (path.startsWith("/android_asset")) {
            `$el`?.setSVG(SVG.getFromAsset(this.`$androidContext`!!.assets, path.replace("/android_asset/", "")));
        } else if (File(path).exists()) {
            `$el`?.setSVG(SVG.getFromInputStream(FileInputStream(path)))
        } else {
            // If no file exists at the path, the message is logged and the SVG already shown stays
            // in place.
            console.log("svg path[${path}] not exists")
        }
    }
    override fun `$init`() {
        // Without this watch, a changed "src" is only stored and never drawn.
        `$watch`("src", fun(path:String) {
            this.resetSource(path)
        })
    }
    // Invoked when the "src" attribute is set; stores it and notifies watchers
    @WXComponentProp(name = "src")
    open fun componentSetSrc(value: String) {
        src = value
        `$componentWatchDispatch`("src", value)
    }
}
