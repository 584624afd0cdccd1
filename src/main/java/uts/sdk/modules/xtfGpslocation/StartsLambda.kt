/*
 * Does the same startup as StartLambda, but reports through a LoctionData object carrying a status
 * string and a code. Options are defaulted in place first. Then come an optional last-location
 * report, main-thread listener registration with GPS start, and a background notification service,
 * in that order.
 */
package uts.sdk.modules.xtfGpslocation

import com.xtf.gps.GpsTool
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal object StartsLambda : Function2<LocData, Function1<LoctionData, Unit>, Unit> {
    operator override fun invoke(data: LocData, callback: Function1<LoctionData, Unit>) {
        console.log("start")
        if (data.title == null) {
            data.title = "location"
        }
        if (data.content == null) {
            data.content = "location is running"
        }
        if (data.time == null) {
            data.time = 0
        }
        if (data.distance == null) {
            data.distance = 0
        }
        if (data.notifationIconName == null) {
            data.notifationIconName = "icon"
        }
        if (data.backgroud == null) {
            data.backgroud = false
        }
        if (data.getLastFast == null) {
            data.getLastFast = true
        }
        if (data.getLastFast == true) {
            getLastLocations(callback)
        }
        // Location updates are started on the main thread
        UTSAndroid.getDispatcher("main").async({
            GpsTool.setLocationListenCount(1)
            // Success builds LoctionData with status "success" and code 0; failure uses "failed",
            // the error code and zero coordinates.
            GpsTool.setLocationListen({ latitude: Double, longitude: Double, altitude: Double ->
                callback(
                    LoctionData("success", 0, latitude, longitude, altitude, 0)
                )
            }, { error: Int ->
                callback(
                    LoctionData("failed", error, 0, 0, 0, 0)
                )
            }, {})
            // Here startGps runs directly after registration in the same main-thread task, and the
            // listener's third callback is left empty.
            GpsTool.startGps(UTSAndroid.uniActivity!!, data.time!!, data.distance!!)
        }, null)
        if (data.backgroud == true) {
            // This check runs after the GPS task was queued, so returning early skips only the
            // foreground service; code 2 reports the missing background permission.
            if (!isHavePermision("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                callback(LoctionData("failed no backgroud permission", 2, 0, 0, 0, 0))
                return
            }
            var notifaticationIconId = UTSAndroid.appContext!!.getResources().getIdentifier(data.notifationIconName, "drawable", UTSAndroid.appContext!!.getPackageName())
            GpsTool.startService(UTSAndroid.uniActivity!!, data.title!!, data.content!!, notifaticationIconId)
        }
    }

}
