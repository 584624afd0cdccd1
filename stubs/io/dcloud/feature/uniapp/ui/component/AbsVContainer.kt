// Stand-in for the hosting app framework's container component (io.dcloud.feature.uniapp): the
// component that holds another, with the view that the child's view goes into.
package io.dcloud.feature.uniapp.ui.component

import android.view.View

open class AbsVContainer<T : View>(val hostView: T?)
