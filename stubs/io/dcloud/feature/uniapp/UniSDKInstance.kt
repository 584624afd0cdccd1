// Stand-in for the hosting app framework's page instance (io.dcloud.feature.uniapp).
package io.dcloud.feature.uniapp

import android.content.Context
import com.taobao.weex.WXSDKInstance

open class UniSDKInstance(context: Context) : WXSDKInstance(context)
