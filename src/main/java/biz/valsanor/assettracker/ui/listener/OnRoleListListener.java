/*
 * Callbacks asking the implementer to edit or delete a RoleData entry.
 */
package biz.valsanor.assettracker.ui.listener;

import biz.valsanor.assettracker.data.roles.RoleData;

public interface OnRoleListListener {
    void onRoleEdit(RoleData roleData);
    void onDelete(RoleData roleData);
}
