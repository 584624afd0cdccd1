// Stand-in for the host's module API (com.taobao.weex): the page's callback, handed in by the host.
package com.taobao.weex.bridge

interface JSCallback {
    /** Calls the page's function once; the host then releases it. */
    fun invoke(data: Any?)

    /** Calls the page's function and keeps it for later calls. */
    fun invokeAndKeepAlive(data: Any?)
}
