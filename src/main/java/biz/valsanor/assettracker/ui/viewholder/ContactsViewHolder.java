/*
 * Hands a Contacts item to the row layout's asset variable; the layout fills its own views and the
 * holder sets no listeners.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowContactsBinding;
import biz.valsanor.assettracker.model.report.alert.Contacts;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class ContactsViewHolder extends BaseViewHolder {
    private RowContactsBinding binding;

    public ContactsViewHolder(RowContactsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Contacts item) {
        binding.setAsset(item);
    }
}
