package uts.sdk.modules.xtfGpslocation

/**
 * Options of continuous location; each is optional, and the start functions fill in defaults.
 */
data class LocData(
    var title: String? = null,
    var content: String? = null,
    var notifationIconName: String? = null,
    var time: Number? = null,
    var distance: Number? = null,
    var backgroud: Boolean? = null,
    var getLastFast: Boolean? = null,
)

/**
 * One location result: type 0 for a fix, 2 for none.
 */
data class LoctionData(
    var status: String,
    var type: Number,
    var lat: Number,
    var lng: Number,
    var speed: Number,
    var alt: Number,
)
