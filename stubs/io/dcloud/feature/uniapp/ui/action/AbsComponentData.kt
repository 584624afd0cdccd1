// Stand-in for the hosting app framework's component data (io.dcloud.feature.uniapp): a component's
// ref and its props as the page gave them.
package io.dcloud.feature.uniapp.ui.action

open class AbsComponentData<T>(val ref: String, val attrs: Map<String, T>)
