/*
 * Checks the location plug-in's top-level functions against Robolectric's location manager,
 * package manager and notification shadows. It covers permission checks and requests, provider
 * state, one-shot fixes and continuous updates. Each test starts a fresh activity, and results
 * arrive as argument lists appended to calls, so the asserts read calls.last() or map over calls
 * in order.
 */
package uts.sdk.modules.xtfGpslocation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import host.answerPermissionRequest
import host.idle
import host.startHost
import io.dcloud.uts.UTSCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GpsLocationTest {
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val activity = startHost()
    private val app = shadowOf(activity.application)
    private val locations = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    private val calls = ArrayList<List<Any?>>()
    private val callback = UTSCallback { calls.add(it) }

    /**
     * Location time is in ms and elapsed realtime in ns, so 1000 gives 1,000,000,000 ns.
     */
    private fun fix(lat: Double, lng: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        speed = 1.5f
        altitude = 20.0
        this.time = time
        elapsedRealtimeNanos = time * 1_000_000
    }

    /** Grants or takes back fine location (Robolectric counts the manifest's permissions as granted). */
    private fun setGranted(granted: Boolean) {
        // Edits the package's requested list so fine appears only when granted and marks each
        // entry granted. It then sets the runtime grant to match, so both kinds of check agree.
        val info = shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
        val others = info.requestedPermissions!!.filter { it != fine }
        info.requestedPermissions = (if (granted) others + fine else others).toTypedArray()
        info.requestedPermissionsFlags = IntArray(info.requestedPermissions!!.size) { PackageInfo.REQUESTED_PERMISSION_GRANTED }
        if (granted) app.grantPermissions(fine) else app.denyPermissions(fine)
    }

    private fun answer(granted: Boolean) {
        setGranted(granted)
        // The request must have asked for fine alone.
        assertEquals(listOf(fine), answerPermissionRequest(activity, granted).toList())
    }

    @Test
    fun permissionAnswerReachesTheCaller() {
        setGranted(false)
        assertFalse(isHavePermisionByJs(fine))
        requestPermisonByJs(fine, callback)
        answer(true)
        assertTrue(isHavePermisionByJs(fine))
        requestPermisonByJs(fine, callback)
        answer(false)
        // Each answer reaches the callback once, as a single boolean, in request order.
        assertEquals(listOf(listOf<Any?>(true), listOf<Any?>(false)), calls)
    }

    @Test
    fun providerStateAndSettings() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertFalse(isProviderEnabledByJs())
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertTrue(isProviderEnabledByJs())
        openLocSettingByJs()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun oneShotLocation() {
        setGranted(false)
        getLastLocationsByJs(callback)
        answer(false)
        // Without permission the result is failed no permission, type 2, with Int zeros. Data
        // class equality tells Int 0 apart from Double 0.0, so this line fixes the type of these
        // zeros.
        assertEquals(LoctionData("failed no permission", 2, 0, 0, 0, 0), calls.last()[0])

        setGranted(true)
        getLastLocationsByJs(callback)
        idle()
        // With permission but no last fix, the zeros are Doubles.
        assertEquals(LoctionData("failed", 2, 0.0, 0.0, 0.0, 0.0), calls.last()[0])

        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(31.2, 121.5, 1000))
        getLastLocationByJs(UTSCallback { calls.add(it) })
        idle()
        // getLastLocation reports bare values: type 0, latitude, longitude, speed and altitude.
        assertEquals(listOf<Any?>(0, 31.2, 121.5, 1.5, 20.0), calls.last())
        getLastLocationsByJs(callback)
        idle()
        assertEquals(LoctionData("success last", 0, 31.2, 121.5, 1.5, 20.0), calls.last()[0])
    }

    @Test
    fun continuousLocation() {
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(31.2, 121.5, 1000))
        // getLastFast true makes the last known fix set above arrive first, as success last.
        onStartLocsByJs(LocData(title = "Trip", content = "Recording", time = 2000, distance = 5,
            backgroud = true, getLastFast = true), callback)
        idle()
        // single() fails unless exactly one GPS request was made; time 2000 and distance 5 become
        // its interval in ms and its minimum distance in metres.
        val request = locations.getLocationRequests(LocationManager.GPS_PROVIDER).single()
        assertEquals(2000, request.intervalMillis)
        assertEquals(5f, request.minUpdateDistanceMeters)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // backgroud true posts one notification carrying the given title.
        assertEquals("Trip", shadowOf(notifications.allNotifications.single()).contentTitle)

        locations.simulateLocation(fix(31.3, 121.6, 5000))
        locations.simulateLocation(fix(31.4, 121.7, 9000))
        idle()
        // There is one callback per result: the last known fix first, then each simulated fix in
        // order.
        assertEquals(listOf("success last", "success", "success"), calls.map { (it[0] as LoctionData).status })
        assertEquals(LoctionData("success", 0, 31.4, 121.7, 1.5, 20.0), calls.last()[0])

        stopByJs(true)
        locations.simulateLocation(fix(31.5, 121.8, 13000))
        idle()
        // After stop, a further fix adds nothing, and the notification is removed.
        assertEquals(3, calls.size)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
