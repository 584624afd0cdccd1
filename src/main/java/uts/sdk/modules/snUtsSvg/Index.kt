package uts.sdk.modules.snUtsSvg

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.substring

fun getPath(path:String): String {
    var path = path
    if (path.startsWith("file://")) {
        path = path.substring(7)
    } else if (path.startsWith("/storage")) {
        // already an absolute storage path
    } else {
        path = UTSAndroid.convert2AbsFullPath(path)
    }
    return path
}
