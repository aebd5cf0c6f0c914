/*
 * Callbacks for selecting or deselecting a contact, plus an edit callback that does nothing unless
 * the implementer overrides it.
 */
package biz.valsanor.assettracker.ui.listener

import biz.valsanor.assettracker.model.report.alert.Contacts

interface ContactsModificationListener{
    fun onContactSelected(assets: Contacts, isSelected: Boolean)
    fun onContactEdit(assets: Contacts, position: Int){}

}
