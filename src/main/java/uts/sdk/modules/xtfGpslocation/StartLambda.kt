/*
 * Starts location tracking for a caller whose callback takes five numbers. Unset options in the
 * passed LocData are filled in place with defaults. The code may report a last known location
 * first, then queues listener registration on the main dispatcher. When background mode is on, it
 * checks permission and starts a notification service.
 */
package uts.sdk.modules.xtfGpslocation

import com.xtf.gps.GpsTool
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

internal object StartLambda : Function2<LocData, Function5<Number, Number, Number, Number, Number, Unit>, Unit> {
    operator override fun invoke(data: LocData, callback: Function5<Number, Number, Number, Number, Number, Unit>) {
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
        // getLastFast defaults to true, so the last-location report runs unless the caller sets it
        // to false.
        if (data.getLastFast == true) {
            getLastLocation(callback)
        }
        // Location updates are started on the main thread
        UTSAndroid.getDispatcher("main").async({
            // Success is reported as (latitude, longitude, altitude, 1, 0); an error code goes in
            // the first slot, followed by zeros.
            GpsTool.setLocationListen({ latitude: Double, longitude: Double, altitude: Double ->
                callback(latitude, longitude, altitude, 1, 0)
            }, { error: Int ->
                callback(error, 0, 0, 0, 0)
            }, {
                GpsTool.setLocationListenCount(1)
                // The non-null assertions hold because time and distance were defaulted to 0
                // above.
                GpsTool.startGps(UTSAndroid.uniActivity!!, data.time!!, data.distance!!)
            })
        }, null)
        if (data.backgroud == true) {
            if (!isHavePermision("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                callback(2, 0, 0, 0, 0)
                return
            }
            var notifaticationIconId = UTSAndroid.appContext!!.getResources().getIdentifier(data.notifationIconName, "drawable", UTSAndroid.appContext!!.getPackageName())
            GpsTool.startService(UTSAndroid.uniActivity!!, data.title!!, data.content!!, notifaticationIconId)
        }
    }

}
