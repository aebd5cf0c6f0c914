/*
 * Name and description, both defaulting to empty, with a mutable expand flag.
 */
package biz.valsanor.assettracker.model.logs

class Language(
    val name: String = "", val description: String = "", var expand: Boolean = false
)
