/*
 * Callbacks for editing an AlertsReport and for a checked-state change identified by a selected
 * role and a list position.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.model.report.alert.AlertsReport;

public interface EditAlertListener {
    public void onEdit(AlertsReport alertsReport);
    public void onCheckChange(int selectedRole, int position, boolean isChecked);
}
