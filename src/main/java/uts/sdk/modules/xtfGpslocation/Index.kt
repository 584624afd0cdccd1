/*
 * Exposes GPS location to script code through top-level functions that wrap GpsTool. The public
 * entries first check ACCESS_FINE_LOCATION with isHavePermision and, when it is missing, request
 * it through requestPermison. They then hand off to a worker (getLast, getLasts, start, starts)
 * that runs on the "main" dispatcher. Workers report a position either as five numbers (type, lat,
 * lng, speed, alt) or as a LoctionData, where type 0 means a nonzero latitude was read and 2 means
 * a zero latitude or a failure. The ByJs functions adapt a UTSCallback into the typed Kotlin
 * callback and cache it in fnJS.
 */
package uts.sdk.modules.xtfGpslocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.xtf.gps.GpsTool
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.split

/**
 * Returns true only when the package manager reports PERMISSION_GRANTED for this app. A null
 * context or package manager gives a null result, which compares unequal and yields false.
 */
val isHavePermision = fun(pername: String): Boolean {
    val manager = UTSAndroid.getAppContext()?.getPackageManager()
    // The package-name !! is reached only when manager is non-null, because ?. skips the whole
    // argument list on a null receiver.
    val permission = manager?.checkPermission(
        pername,
        UTSAndroid.getAppContext()?.getPackageName()!!
    )
    return permission == PackageManager.PERMISSION_GRANTED
}


/**
 * When no uni activity is available nothing is requested, and fn is then never called.
 */
val requestPermison = fun(pername: String, fn: (back: Boolean) -> Unit) {
    UTSAndroid.getUniActivity()?.let {
        // The result listener is registered before the request so it is in place when the answer
        // arrives. An empty results array reports false, and only the first entry is read because
        // just one permission is requested.
        UTSAndroid.onAppActivityRequestPermissionsResult { _, _, results -> fn(results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED) }
        ActivityCompat.requestPermissions(it, arrayOf(pername), 0)
    }

}
/**
 * Checks GPS_PROVIDER only. Yields false when the context or the location service is null.
 */
val isProviderEnabled = {
    val locationManager =
        UTSAndroid.getAppContext()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
}

/**
 * Opens the system location-source settings screen from the uni activity, and does nothing without
 * one.
 */
val openLocSetting = fun() {
    UTSAndroid.getUniActivity()?.startActivity(
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    )
}


//单次 获取位置
fun getLastLocation(callback: (type: Number, lat: Number, lng: Number, speed: Number,alt:Number) -> Unit) {

    console.log("onStartLoc")


    // If permission is already held, the read starts at once. Otherwise it waits for the user's
    // answer, and a denial reports type 2 with every value 0.
    if (isHavePermision(Manifest.permission.ACCESS_FINE_LOCATION)) {
        getLast(callback)
    } else {
        requestPermison(Manifest.permission.ACCESS_FINE_LOCATION) { back ->
            if (back) {
                getLast(callback)
            } else {
                callback(2, 0, 0, 0,0)
            }
        }
    }

}

//获取单次定位返回一个定位对象数据
fun getLastLocations(callback: (loctionData: LoctionData) -> Unit) {

    console.log("onStartLoc")


    // Same permission flow as getLastLocation, but a denial delivers a LoctionData whose status is
    // "failed no permission".
    if (isHavePermision(Manifest.permission.ACCESS_FINE_LOCATION)) {
        getLasts(callback)
    } else {
        requestPermison(Manifest.permission.ACCESS_FINE_LOCATION) { back ->
            if (back) {
                getLasts(callback)
            } else {
                callback(
                    LoctionData(
                        status = "failed no permission",
                        type = 2,
                        lat = 0,
                        lng = 0,
                        speed = 0,
                        alt = 0
                    )
                )
            }
        }
    }

}

//获取单次定位返回一个定位对象数据
fun getLasts(callback: (loctionData: LoctionData) -> Unit) {

    // The work runs on the "main" dispatcher, so the callback fires there, after this function has
    // returned.
    UTSAndroid.getDispatcher("main").async(fun(param: Any?) {
        GpsTool.init(UTSAndroid.getUniActivity()!!)
        val localStr: String = GpsTool.getLastLocation()

        // The string is read as comma-separated lat, lng, speed, alt. For example,
        // "30.5,120.1,0,12" yields lat 30.5, lng 120.1, speed 0 and alt 12.
        val list: UTSArray<String> = localStr.split(",")
        console.log(localStr)
        try {
            // A latitude of exactly 0 counts as no fix and gives status "failed" with type 2,
            // though the parsed values are still passed on.
            if (!numberEquals(parseFloat(list[0]), 0)) {
                val loctionData = LoctionData(
                    "success last",
                    0,
                    parseFloat(list[0]),
                    parseFloat(list[1]),
                    parseFloat(list[2]),
                    parseFloat(list[3]),
                )
                callback(loctionData)
            } else {
                val loctionData = LoctionData(
                    "failed", 2,
                    parseFloat(list[0]),
                    parseFloat(list[1]),
                    parseFloat(list[2]),
                    parseFloat(list[3]),
                )
                callback(loctionData)
            }
        } catch (e: Exception) {
            // 解析失败时不回调
        }

    }, null)


}


fun getLast(callback: (type: Number, lat: Number, lng: Number, speed: Number,alt:Number) -> Unit) {
    // Same read as getLasts, but the values are passed as five numbers, and no try surrounds the
    // parsing.
    UTSAndroid.getDispatcher("main").async(fun(param: Any?) {
        GpsTool.init(UTSAndroid.getUniActivity()!!)
        val localStr: String = GpsTool.getLastLocation()

        val list: UTSArray<String> = localStr.split(",")

        // Type 0 for a nonzero latitude, 2 otherwise. For example, "0,0,0,0" reports type 2 with
        // all zeros.
        if (!numberEquals(parseFloat(list[0]), 0)) {
            callback(
                0,
                parseFloat(list[0]),
                parseFloat(list[1]),
                parseFloat(list[2]),
                parseFloat(list[3])

            )
        } else {
            callback(
                2,
                parseFloat(list[0]),
                parseFloat(list[1]),
                parseFloat(list[2]),
                parseFloat(list[3])

            )
        }

    }, null)


}

//开始
val onStartLoc = fun(
    data: LocData,
    callback: (type: Number, lat: Number, lng: Number, speed: Number,alt:Number) -> Unit
) {
    // Starts continuous tracking at once when permission is held, or after a grant. A denial
    // yields a single type-2 callback with zeros.
    if (isHavePermision(Manifest.permission.ACCESS_FINE_LOCATION)) {
        start(data,callback)
    } else {
        requestPermison(Manifest.permission.ACCESS_FINE_LOCATION) { back ->
            if (back) {
                start(data,callback)
            } else {
                callback(2, 0, 0, 0,0)
            }
        }
    }
}

//开始
val onStartLocs = fun(
    data: LocData,
    callback: (loctionData: LoctionData) -> Unit
) {
    // Same flow as onStartLoc, but a denial delivers a LoctionData with status "failed no
    // permission".
    if (isHavePermision(Manifest.permission.ACCESS_FINE_LOCATION)) {
        starts(data,callback)
    } else {
        requestPermison(Manifest.permission.ACCESS_FINE_LOCATION) { back ->
            if (back) {
                starts(data,callback)
            } else {
                callback(
                    LoctionData(
                        status = "failed no permission",
                        type = 2,
                        lat = 0,
                        lng = 0,
                        speed = 0,
                        alt = 0
                    )
                )
            }
        }
    }
}

//申请后台定位
val requestBackgroundLocPer = fun() {
    // Background location is a separate permission only from Android 10 (Q). Below that nothing is
    // requested, and the request result is ignored either way.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (isHavePermision(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return
        }
        requestPermison(Manifest.permission.ACCESS_BACKGROUND_LOCATION) {}
    }
}

//结束
val stop = fun(removeNotifation: Boolean) {
    // 客户端通知
    GpsTool.end(removeNotifation)
}

//开始
val start = fun(
    data: LocData,
    callback: (type: Number, lat: Number, lng: Number, speed: Number,alt:Number) -> Unit
) {

    UTSAndroid.getDispatcher("main").async(fun(param: Any?) {
        try {
            console.log("地图配置",data)
            // GpsTool is initialised with the current activity on every start. A null activity
            // throws here, which the catch below turns into the type-2 error callback.
            GpsTool.init(UTSAndroid.getUniActivity()!!)

            GpsTool.setNotification(
                data.title ?: "定位", // 标题
                data.content ?: "正在获取定位", // 内容
                parseFloat((data.notifationIconName ?: "uni").replace("file://", "")).toInt(),
                null,
            );

            GpsTool.setDotsize(40) //Marker 大小
            // A null time falls back to 600 and a null distance to 4. Both are passed on
            // unchanged.
            GpsTool.setMinTime(
                if (data.time != null) data.time!! else 600
            )//最小时间。
            GpsTool.setMinDistance(
                if (data.distance != null) data.distance!! else 4
            ) //最小距离。
            // These flags are nullable, and only an explicit true enables them; null counts as
            // false.
            GpsTool.setSystemGps(data.getLastFast == true)

            GpsTool.isLocationBackgroud(data.backgroud == true)
            GpsTool.setLoggingEnabled(true)
            // The listener may fire many times. An empty update reports type 2 with zeros, and
            // otherwise its first four entries are parsed in the order lat, lng, speed, alt.
            val ret: String = GpsTool.startLocation {
                if (it.isEmpty()) {
                    callback(2, 0, 0, 0, 0)
                } else {
                    val type = if (!numberEquals(parseFloat(it[0]), 0)) 0 else 2
                    callback(type, parseFloat(it[0]), parseFloat(it[1]), parseFloat(it[2]), parseFloat(it[3]))
                }

            }
            // startLocation can also return a comma-separated position right away. When that
            // string is non-empty it is reported at once, using the same type rule as the
            // listener.
            if (ret.isNotEmpty()) {
                val last: UTSArray<String> = ret.split(",")
                val type = if (!numberEquals(parseFloat(last[0]), 0)) 0 else 2
                callback(type, parseFloat(last[0]), parseFloat(last[1]), parseFloat(last[2]), parseFloat(last[3]))
            }
        } catch (error: Exception) {
            // Any exception thrown inside this try, including from init or parsing, ends in one
            // type-2 callback with zeros.
            callback(2, 0, 0, 0,0)
        }




    }, null)


}
/**
 * Same setup as start, but each report is a LoctionData whose status names its path. Updates from
 * the listener carry "success" and the returned string carries "success last". An empty update
 * gives "failed" and an exception gives "failed locs error".
 */
val starts = fun(
    data: LocData,
    callback: (loctionData: LoctionData) -> Unit
) {

    UTSAndroid.getDispatcher("main").async(fun(param: Any?) {
        try {
            console.log("地图配置",data)
            GpsTool.init(UTSAndroid.getUniActivity()!!)

            GpsTool.setNotification(
                data.title ?: "定位", // 标题
                data.content ?: "正在获取定位", // 内容
                parseFloat((data.notifationIconName ?: "uni").replace("file://", "")).toInt(),
                null,
            );

            GpsTool.setDotsize(40) //Marker 大小
            GpsTool.setMinTime(
                if (data.time != null) data.time!! else 600
            )//最小时间。
            GpsTool.setMinDistance(
                if (data.distance != null) data.distance!! else 4
            ) //最小距离。
            GpsTool.setSystemGps(data.getLastFast == true)

            GpsTool.isLocationBackgroud(data.backgroud == true)
            GpsTool.setLoggingEnabled(true)
            val ret: String = GpsTool.startLocation {
                if (it.isEmpty()) {
                    callback(
                        LoctionData(
                            status = "failed",
                            type = 2,
                            lat = 0,
                            lng = 0,
                            speed = 0,
                            alt = 0
                        )
                    )
                } else {
                    // The status is "success" even when a zero latitude makes the type 2.
                    val type = if (!numberEquals(parseFloat(it[0]), 0)) 0 else 2
                    callback(
                        LoctionData(
                            status = "success",
                            type = type,
                            lat = parseFloat(it[0]),
                            lng = parseFloat(it[1]),
                            speed = parseFloat(it[2]),
                            alt = parseFloat(it[3]),
                        )
                    )
                }

            }
            if (ret.isNotEmpty()) {
                val last: UTSArray<String> = ret.split(",")
                val type = if (!numberEquals(parseFloat(last[0]), 0)) 0 else 2
                callback(
                    LoctionData(
                        status = "success last",
                        type = type,
                        lat = parseFloat(last[0]),
                        lng = parseFloat(last[1]),
                        speed = parseFloat(last[2]),
                        alt = parseFloat(last[3]),
                    )
                )
            }
        } catch (error: Exception) {
            callback(
                LoctionData(
                    status = "failed locs error",
                    type = 2,
                    lat = 0,
                    lng = 0,
                    speed = 0,
                    alt = 0
                )
            )
        }




    }, null)


}

fun isHavePermisionByJs(pername: String): Boolean {
    return isHavePermision(pername)
}

fun requestPermisonByJs(pername: String, callback: UTSCallback) {
    // The adapter is stored in callback.fnJS so that later calls with the same UTSCallback reuse
    // one function object. The cast gives it the Boolean-callback type that requestPermison takes.
    requestPermison(pername, (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(sth: Boolean) {
            callback(sth)
        }
        callback.fnJS
    }) as (sth: Boolean) -> Unit)
}

fun isProviderEnabledByJs(): Boolean {
    return isProviderEnabled()
}

fun openLocSettingByJs() {
    openLocSetting()
}

fun getLastLocationByJs(callback: UTSCallback) {
    // Caches a five-number adapter in fnJS the same way, forwarding type, lat, lng, speed and alt
    // to the script callback.
    getLastLocation((if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(type: Number, lat: Number, lng: Number, speed: Number, alt: Number) {
            callback(type, lat, lng, speed, alt)
        }
        callback.fnJS
    }) as (type: Number, lat: Number, lng: Number, speed: Number, alt: Number) -> Unit)
}

fun getLastLocationsByJs(callback: UTSCallback) {
    // Caches an adapter in fnJS that forwards the LoctionData object unchanged.
    getLastLocations((if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(data: LoctionData) {
            callback(data)
        }
        callback.fnJS
    }) as (data: LoctionData) -> Unit)
}

fun onStartLocByJs(data: LocData, callback: UTSCallback) {
    // The fields of data are copied one by one into a new LocData before it is passed on.
    onStartLoc(LocData(data.title, data.content, data.notifationIconName, data.time,
        data.distance, data.backgroud, data.getLastFast), (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(type: Number, lat: Number, lng: Number, speed: Number, alt: Number) {
            callback(type, lat, lng, speed, alt)
        }
        callback.fnJS
    }) as (type: Number, lat: Number, lng: Number, speed: Number, alt: Number) -> Unit)
}

fun onStartLocsByJs(data: LocData, callback: UTSCallback) {
    // Like onStartLocByJs, but the callback receives each LoctionData.
    onStartLocs(LocData(data.title, data.content, data.notifationIconName, data.time,
        data.distance, data.backgroud, data.getLastFast), (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(data1: LoctionData) {
            callback(data1)
        }
        callback.fnJS
    }) as (data1: LoctionData) -> Unit)
}

fun requestBackgroundLocPerByJs() {
    requestBackgroundLocPer()
}

fun stopByJs(removeNotifation: Boolean) {
    stop(removeNotifation)
}

/**
 * Calls start directly, so no permission check or request is made, unlike onStartLocByJs.
 */
fun startByJs(data: LocData, callback: UTSCallback) {
    start(LocData(data.title, data.content, data.notifationIconName, data.time,
        data.distance, data.backgroud, data.getLastFast), (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(type: Number, lat: Number, lng: Number, speed: Number, alt: Number) {
            callback(type, lat, lng, speed, alt)
        }
        callback.fnJS
    }) as (type: Number, lat: Number, lng: Number, speed: Number, alt: Number) -> Unit)
}

fun startsByJs(data: LocData, callback: UTSCallback) {
    // Calls starts directly, likewise skipping the permission flow of onStartLocsByJs.
    starts(LocData(data.title, data.content, data.notifationIconName, data.time,
        data.distance, data.backgroud, data.getLastFast), (if (callback.fnJS != null) {
        callback.fnJS
    } else {
        callback.fnJS = fun(data: LoctionData) {
            callback(data)
        }
        callback.fnJS
    }) as (data: LoctionData) -> Unit)
}
