// Stand-in for the GPS location library (com.xtf.gps), which no registry serves: GPS fixes through
// Android's own LocationManager, and a notification while background location runs.
package com.xtf.gps

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.util.Log

object GpsTool {
    private const val NO_FIX = "0,0,0,0"
    private const val CHANNEL = "gps"
    private const val NOTIFICATION_ID = 1
    private var activity: Activity? = null
    private var minTime = 0L
    private var minDistance = 0f
    private var systemGps = false
    private var background = false
    private var logging = false
    private var title = ""
    private var content = ""
    private var iconId = 0
    private var intent: PendingIntent? = null
    private var listener: ((List<String>) -> Unit)? = null
    private var onLocation: ((Double, Double, Double) -> Unit)? = null
    private var onError: ((Int) -> Unit)? = null
    private var listenCount = 0
    private var delivered = 0
    private val gpsListener = LocationListener { fix: Location ->
        log("fix $fix")
        listener?.invoke(listOf(fix.latitude, fix.longitude, fix.speed, fix.altitude).map { it.toString() })
        if (listenCount <= 0 || delivered++ < listenCount) onLocation?.invoke(fix.latitude, fix.longitude, fix.altitude)
    }

    private val manager get() = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun init(activity: Activity) {
        this.activity = activity
    }

    /** The last GPS fix as "lat,lng,speed,alt", or "0,0,0,0" when there is none. */
    fun getLastLocation(): String = try {
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?.let { "${it.latitude},${it.longitude},${it.speed},${it.altitude}" } ?: NO_FIX
    } catch (e: SecurityException) {
        NO_FIX
    }

    fun setNotification(title: String, content: String, iconId: Int, intent: PendingIntent?) {
        this.title = title
        this.content = content
        this.iconId = iconId
        this.intent = intent
    }

    /** The map marker's size; there is no map here. */
    fun setDotsize(size: Int) {}

    fun setMinTime(time: Number) {
        minTime = time.toLong()
    }

    fun setMinDistance(distance: Number) {
        minDistance = distance.toFloat()
    }

    /** Asks startLocation to hand back the last fix at once. */
    fun setSystemGps(fast: Boolean) {
        systemGps = fast
    }

    fun isLocationBackgroud(background: Boolean) {
        this.background = background
    }

    fun setLoggingEnabled(enabled: Boolean) {
        logging = enabled
    }

    /**
     * Starts GPS updates, each fix going to the listener as lat, lng, speed and alt; returns the last
     * fix when setSystemGps(true) asked for it and one exists, else "".
     */
    fun startLocation(listener: (List<String>) -> Unit): String {
        this.listener = listener
        requestUpdates()
        if (background) showNotification()
        val last = getLastLocation()
        return if (systemGps && last != NO_FIX) last else ""
    }

    fun end(removeNotifation: Boolean) {
        activity?.let { manager.removeUpdates(gpsListener) }
        listener = null
        onLocation = null
        if (removeNotifation) activity?.getSystemService(NotificationManager::class.java)?.cancel(NOTIFICATION_ID)
    }

    fun setLocationListen(onLocation: (Double, Double, Double) -> Unit, onError: (Int) -> Unit, onReady: () -> Unit) {
        this.onLocation = onLocation
        this.onError = onError
        onReady()
    }

    /** How many fixes reach setLocationListen's callback; 0 for all. */
    fun setLocationListenCount(count: Int) {
        listenCount = count
        delivered = 0
    }

    fun startGps(activity: Activity, minTime: Number, minDistance: Number) {
        init(activity)
        setMinTime(minTime)
        setMinDistance(minDistance)
        try {
            requestUpdates()
        } catch (e: SecurityException) {
            onError?.invoke(2)
        }
    }

    fun startService(activity: Activity, title: String, content: String, iconId: Int) {
        init(activity)
        setNotification(title, content, iconId, null)
        showNotification()
    }

    private fun requestUpdates() {
        manager.removeUpdates(gpsListener)
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, gpsListener, Looper.getMainLooper())
        log("updates every $minTime ms and $minDistance m")
    }

    private fun showNotification() {
        val context = activity!!
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifications.createNotificationChannel(NotificationChannel(CHANNEL, "Location", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(context, CHANNEL)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(context)
        }
        notifications.notify(NOTIFICATION_ID, builder.setContentTitle(title).setContentText(content)
            .setSmallIcon(if (iconId != 0) iconId else android.R.drawable.ic_menu_mylocation)
            .setContentIntent(intent).setOngoing(true).build())
    }

    private fun log(message: String) {
        if (logging) Log.d("GpsTool", message)
    }
}
