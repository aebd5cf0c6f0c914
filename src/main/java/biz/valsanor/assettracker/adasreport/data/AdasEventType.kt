/*
 * One ADAS event type, where the mutable isChecked flag holds selection state and starts false.
 */
package biz.valsanor.assettracker.adasreport.data

data class AdasEventType(
    val id: Int?,
    val name: String?,
    var isChecked: Boolean = false
)
