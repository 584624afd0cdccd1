// Stand-in for the host's module API (com.taobao.weex): the module base that the host loads by name
// and hands its page instance.
package com.taobao.weex

open class WXSDKEngine {
    /**
     * Extends no WXModule here, unlike Weex.
     */
    abstract class DestroyableModule {
        @JvmField
        var mWXSDKInstance: WXSDKInstance? = null

        abstract fun destroy()
    }
}
