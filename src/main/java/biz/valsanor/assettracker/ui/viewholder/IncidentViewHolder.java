/*
 * Binds an Incident row, tags the row view with that Incident for click handling and routes taps
 * to this holder.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import biz.valsanor.assettracker.databinding.RowIncidentBinding;
import biz.valsanor.assettracker.model.Incident;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class IncidentViewHolder extends BaseViewHolder {

    private RowIncidentBinding binding;

    public IncidentViewHolder(RowIncidentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Incident incident) {
        binding.setIncident(incident);
        binding.incidentRow.setTag(incident);
        // Exact, case-sensitive match: only "crossed state lines" hides the alert-difference text
        // and every other type shows it; a null type throws.
        if (incident.getAlertType().equals("crossed state lines")) {
            binding.txtAlertDifference.setVisibility(View.GONE);
        } else {
            binding.txtAlertDifference.setVisibility(View.VISIBLE);
        }
        binding.incidentRow.setOnClickListener(this);
    }
}
