// Stand-in for the hosting app framework's own activity: the current activity that UTSAndroid hands
// out; it passes the user's permission answers on to what the plug-ins registered.
package io.dcloud.uts

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

class HostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        UTSAndroid.setUniActivity(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        UTSAndroid.dispatchRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        if (UTSAndroid.getUniActivity() === this) UTSAndroid.setUniActivity(null)
        super.onDestroy()
    }
}
