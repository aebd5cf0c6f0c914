/*
 * Name plus a mutable checked flag; as a data class, it compares by value.
 */
package biz.valsanor.assettracker.model

data class GroupModel(
    var name: String,
    var isChecked: Boolean
)
