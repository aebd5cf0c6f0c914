/*
 * Fills one role list row from a RoleData and wires its edit and delete actions. bind picks the
 * name and company lines by the role string, clips long name, email and address text, and joins
 * address, city and zip into one line. It also hides the edit and delete controls for default
 * roles. Taps go to the OnRoleListListener set through setOnRoleListListner, which must be called
 * before any tap because the handlers use it without a check.
 */
package biz.valsanor.assettracker.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.data.login.UserPreference;
import biz.valsanor.assettracker.data.roles.RoleData;
import biz.valsanor.assettracker.databinding.RowRoleBinding;
import biz.valsanor.assettracker.ui.listener.OnRoleListListener;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;
import biz.pelmemex.ui.holder.BaseViewHolder;

public class RoleViewHolder extends BaseViewHolder {
    OnRoleListListener onRoleListListener;
    private RowRoleBinding binding;

    public RoleViewHolder(@NonNull RowRoleBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

    public void setOnRoleListListner(OnRoleListListener onRoleListListener) {
        this.onRoleListListener = onRoleListListener;
    }

    public void bind(RoleData roleData, String role) {
        binding.setModel(roleData);

        UserPreference.getUser();
        // The role match ignores case. A branch admin sees only the branch name, with the company
        // line removed, and a branch manager sees the contact name under the role name. Any other
        // role leaves both fields as they are. Names over 27 characters become the first 27 plus
        // "...".
        if (role.equalsIgnoreCase("BRANCH ADMIN")) {

            binding.companyName.setVisibility(View.GONE);
            binding.name.setText(roleData.getBranchName().length() > 27 ? roleData.getBranchName().substring(0, 27) + "..." : roleData.getBranchName());

        } else if (role.equalsIgnoreCase("BRANCH MANAGER")) {
            binding.companyName.setVisibility(View.VISIBLE);
            binding.companyName.setText(roleData.getRoleName());
            binding.name.setText(roleData.getContactName().length() > 27 ? roleData.getContactName().substring(0, 27) + "..." : roleData.getContactName());
        }

        if (roleData.getEmail() != null && !roleData.getEmail().isEmpty()) {
            // Emails over 25 characters are cut to 25 plus "...", and a null or empty email clears
            // the field.
            binding.email.setText(roleData.getEmail().length() > 25 ? roleData.getEmail().substring(0, 25) + "..." : roleData.getEmail());
        } else
            binding.email.setText("");

        if (roleData.getMobileNo() != null && !roleData.getMobileNo().isEmpty()) {
            binding.mobileNo.setText(roleData.getMobileNo());
            // The view2 separator is shown only when there is a mobile number.
            binding.view2.setVisibility(View.VISIBLE);
        } else {
            binding.mobileNo.setText("");
            binding.view2.setVisibility(View.GONE);
        }

        String remoteAddrss = "";
        if (roleData.getAddress() != null && !roleData.getAddress().isEmpty()) {
            // Addresses longer than 67 characters are cut to 65 plus "...". So a 70-character
            // address shows 65 characters and then the dots, while one of exactly 67 characters
            // shows in full.
            if (roleData.getAddress().length() > 67) {
                remoteAddrss = roleData.getAddress().substring(0, 65) + "...";
            } else {
                remoteAddrss = roleData.getAddress();
            }
        }

        // A null address, city or zip clears the line. Otherwise the non-empty parts among the
        // clipped address, the city and the zip are joined with " , " in that order. For example,
        // an empty address, city "Lyon" and zip "69001" give "Lyon , 69001", and all three empty
        // give "".
        if (roleData.getAddress() != null && roleData.getCity() != null && roleData.getZipCode() != null) {
            if (!roleData.getAddress().isEmpty() && !roleData.getCity().isEmpty() && !roleData.getZipCode().isEmpty()) {
                binding.address.setText(remoteAddrss + " , " + roleData.getCity() + " , " + roleData.getZipCode());
            } else if (roleData.getAddress().isEmpty() && !roleData.getCity().isEmpty() && !roleData.getZipCode().isEmpty()) {
                binding.address.setText(roleData.getCity() + " , " + roleData.getZipCode());
            } else if (!roleData.getAddress().isEmpty() && roleData.getCity().isEmpty() && !roleData.getZipCode().isEmpty()) {
                binding.address.setText(remoteAddrss + " , " + roleData.getZipCode());
            } else if (roleData.getAddress().isEmpty() && roleData.getCity().isEmpty() && !roleData.getZipCode().isEmpty()) {
                binding.address.setText(roleData.getZipCode());
            } else if (roleData.getAddress().isEmpty() && !roleData.getCity().isEmpty() && roleData.getZipCode().isEmpty()) {
                binding.address.setText(roleData.getCity());
            } else if (!roleData.getAddress().isEmpty() && roleData.getCity().isEmpty() && roleData.getZipCode().isEmpty()) {
                binding.address.setText(remoteAddrss);
            } else if (!roleData.getAddress().isEmpty() && !roleData.getCity().isEmpty() && roleData.getZipCode().isEmpty()) {
                binding.address.setText(remoteAddrss + " , " + roleData.getCity());
            } else {
                binding.address.setText("");
            }
        } else {
            binding.address.setText("");
        }

        binding.rootview.setTag(roleData);

        // Default roles get no edit control, no delete control and no view separator.
        if (roleData.getDefault()) {
            binding.edit.setVisibility(View.GONE);
            binding.delete.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
        } else {
            binding.edit.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
            binding.delete.setVisibility(View.VISIBLE);
        }

        // Each bind creates new handlers that capture this row's roleData. Delete reaches the
        // listener only when NetworkUtil reports the device online; otherwise a snackbar shows the
        // no-internet message. Edit has no such check.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isOnline(v.getContext()))
                    onRoleListListener.onDelete(roleData);
                else
                    AppUtils.showSnackBar(v, v.getContext().getResources().getString(R.string.no_internet_connection));
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoleListListener.onRoleEdit(roleData);
            }
        });
    }
}
