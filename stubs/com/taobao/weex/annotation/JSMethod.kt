// Stand-in for the host's module API (com.taobao.weex): marks a method that pages may call.
package com.taobao.weex.annotation

/**
 * Lacks Weex's alias element.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class JSMethod(val uiThread: Boolean = true)
