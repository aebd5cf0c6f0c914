/*
 * Contract for an item that a tag picker can show and check.
 */
package biz.valsanor.assettracker.adasreport

interface ITagSelectable {
    var isChecked: Boolean
    val displayName: String
}
