/*
 * An editable-contact row that only hands the Contacts item to the layout's asset variable; the
 * layout fills its views and no listeners are set.
 */
package biz.valsanor.assettracker.ui.viewholder;

import biz.valsanor.assettracker.databinding.RowEditContactsBinding;
import biz.valsanor.assettracker.model.report.alert.Contacts;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class EditContactsViewHolder extends BaseViewHolder {
    private RowEditContactsBinding binding;

    public EditContactsViewHolder(RowEditContactsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Contacts item) {
        binding.setAsset(item);
    }
}
