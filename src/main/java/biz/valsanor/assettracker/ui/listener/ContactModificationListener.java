/*
 * Callback for contact selection with its checked state; onContactEdit has an empty default body,
 * so implementers need only override onContactSelected.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.model.report.alert.Contacts;

public interface ContactModificationListener {
    void onContactSelected(Contacts contact,boolean isChecked);
    default void onContactEdit(Contacts contact,int position){

    }
}
