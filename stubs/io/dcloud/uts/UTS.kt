// Stand-in for the hosting app framework's runtime types and JavaScript-like helpers (io.dcloud.uts):
// only the members that the plug-ins call.
package io.dcloud.uts

import android.util.Log

open class UTSArray<E> : ArrayList<E>()

/** A page's function handed to a plug-in; fnJS caches the plug-in's typed wrapper of it. */
open class UTSCallback(private val function: (args: List<Any?>) -> Unit) {
    var fnJS: Any? = null

    operator fun invoke(vararg args: Any?) = function(args.toList())
}

object UTSNumber {
    fun from(value: Number): Number = value
}

object console {
    fun log(vararg values: Any?) {
        Log.i("console", values.joinToString(" "))
    }
}

fun numberEquals(a: Number, b: Number): Boolean = a.toDouble() == b.toDouble()

/** JavaScript's parseFloat: the number at the start of the text, NaN when there is none. */
fun parseFloat(text: String): Number =
    Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(text.trim())?.value?.toDouble() ?: Double.NaN

/**
 * An empty separator gives an empty string at each end here, so "ab" splits into "", "a", "b", "",
 * while JavaScript gives only "a" and "b".
 */
fun String.split(separator: String): UTSArray<String> =
    UTSArray<String>().also { it.addAll(this.split(separator, ignoreCase = false)) }

/** JavaScript's substring: from start to end (the text's end when absent), clamped to the text. */
fun String.substring(start: Number, end: Number = length): String {
    val a = start.toInt().coerceIn(0, length)
    val b = end.toInt().coerceIn(0, length)
    return subSequence(minOf(a, b), maxOf(a, b)).toString()
}

/** JavaScript's replace with a string pattern: the first occurrence only. */
fun String.replace(pattern: String, replacement: String): String = replaceFirst(pattern, replacement)
