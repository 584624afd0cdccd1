// Stand-in for the host's page instance of its module API (com.taobao.weex): the page's context.
package com.taobao.weex

import android.content.Context

open class WXSDKInstance(val context: Context)
