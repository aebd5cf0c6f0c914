/*
 * Edits one alert contact taken from the launching intent, validates the form, saves it through
 * EditContactViewModel and returns the updated contact list to the caller, or removes the contact
 * locally and returns the shortened list. onContentViewBind reads the extras, builds the views and
 * view model, then wires the no-internet banner. Save and delete share one result Intent and the
 * position found for the contact in the list. A NetworkReceiver registered in onStart reports
 * connectivity changes, which show the banner or, after a disconnect, re-check the connection.
 */
package biz.valsanor.assettracker.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.broadcastreceiver.NetworkReceiver;
import biz.valsanor.assettracker.core.activity.CoreBaseActivity;
import biz.valsanor.assettracker.listener.NetworkChangeListener;
import biz.valsanor.assettracker.model.report.alert.Contacts;
import biz.valsanor.assettracker.ui.viewmodel.EditContactViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class EditContactActivity extends CoreBaseActivity implements View.OnClickListener, NetworkChangeListener {
    /**
     * Result codes for setResult: RESULT_EDIT after a successful save, RESULT_DELETE after a
     * removal; both results carry the list under ALERT_CONTACT and the from value.
     */
    public static final int RESULT_EDIT = 100;
    public static final int RESULT_DELETE = 101;
    Contacts contact;
    List<Contacts> contactsList;
    EditText etFirstName, etLastName, etEmail, etPhone;
    Button save;
    FrameLayout delete;
    /**
     * Index of the edited contact inside contactsList, found in initView; it stays 0 if no entry
     * matches.
     */
    int position;
    String from;
    /**
     * Set by onNetworkDisconnected so that onNetworkConnected re-runs processApi only after a real
     * loss of connection.
     */
    private boolean isDisconnected = false;
    private EditContactViewModel viewModel;
    private NetworkReceiver receiver;

    @Override
    protected void onStart() {
        super.onStart();
        // The null check keeps the receiver from being registered twice when the activity
        // restarts; it is unregistered only in onDestroy.
        if (receiver == null) {
            receiver = new NetworkReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_contact;
    }

    @Override
    protected void onContentViewBind() {

        // Both extras are needed together; without them contact and contactsList stay null, and
        // initView reads both.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ALERT_CONTACT") && getIntent().getExtras().containsKey("SINGLE_CONTACT")) {
            getIntentData();
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from")) {
            from = getIntent().getExtras().getString("from");
        }
        // init must run before showNewtworkError because it creates the view model whose
        // network-error LiveData is observed there.
        init();
        showNewtworkError();
        processApi();

    }

    private void showNewtworkError() {
        // Any emission, whatever its value, shows the banner.
        viewModel.getNetworkErrorLiveData().observe(this, s -> noInternetViewInit());
    }

    void noInternetViewInit() {

        findById(R.id.layoutInternetFailure).setVisibility(View.VISIBLE);
        findViewById(R.id.txtTryAgain).setOnClickListener(this);
        ((TextView) (findViewById(R.id.tView))).setText(R.string.no_internet_connection);
    }

    /**
     * Only toggles the banner from the current connection state; no request is sent here, so Try
     * again just hides the banner once online.
     */
    private void processApi() {

        if (NetworkUtil.isOnline(this)) {
            findById(R.id.layoutInternetFailure).setVisibility(View.GONE);
        } else {
            noInternetViewInit();
        }
    }

    private void getIntentData() {

        contactsList = getIntent().getExtras().getParcelableArrayList("ALERT_CONTACT");

        contact = getIntent().getExtras().getParcelable("SINGLE_CONTACT");

    }

    private void init() {

        viewModel = new EditContactViewModel();

        etFirstName = findViewById(R.id.etFirstName);
        // Flags special characters as the user types, but only on non-empty text; blank input is
        // left to the save check.
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(getClass().getName(), charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(getClass().getName(), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!etFirstName.getText().toString().isEmpty()) {

                    if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(etFirstName.getText().toString()))) {
                        etFirstName.setError(getString(R.string.dnt_include_special_character));
                    }
                }
            }
        });
        etLastName = findViewById(R.id.etLastName);
        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(getClass().getName(), charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(getClass().getName(), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!etLastName.getText().toString().isEmpty()) {

                    if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(etLastName.getText().toString()))) {
                        etLastName.setError(getString(R.string.dnt_include_special_character));
                    }
                }
            }
        });
        etEmail = findViewById(R.id.etEmail);
        etPhone = findViewById(R.id.etPhone);
        save = findViewById(R.id.save);
        delete = findViewById(R.id.delete);

        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        initView();


    }

    private void initView() {
        etFirstName.setText(contact.getFirstName());
        etLastName.setText(contact.getLastName());
        etEmail.setText(contact.getEmail());

        // The formatter is attached before setText so the stored number is formatted with US rules
        // as it is loaded.
        etPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher("US"));
        etPhone.setText(contact.getMobileNo());
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        for (int i = 0; i < contactsList.size(); i++) {
            if (contact.getID() != null) {
                if (contact.getID().equalsIgnoreCase(contactsList.get(i).getID())) {
                    position = i;
                }
            } else {
                if (contact.getEmail().equalsIgnoreCase(contactsList.get(i).getEmail())) {
                    position = i;
                }
            }
        }


        // One Intent is shared by the save and delete handlers; whichever runs fills it and
        // finishes the activity.
        Intent intent = new Intent();

        save.setOnClickListener(v -> {
            if (NetworkUtil.isOnline(this)) {

                mMixpanel.track("Update Contact");

                AppUtils.hideKeyboard(EditContactActivity.this, v);
                String firstName = etFirstName.getText().toString();
                String lastName = etLastName.getText().toString();
                String email = etEmail.getText().toString();
                String phone = etPhone.getText().toString();

                // Checks run in order and only the first failure is reported: first name blank or
                // with special characters, then the same for last name, then neither email nor
                // phone given, then a malformed email or phone. Example: first name "Ann" and last
                // name "" sets blank_lname on the last-name field and stops. Email is trimmed for
                // the emptiness test but phone is not, so a phone of only spaces counts as entered
                // and goes on to isPhoneNumberValid.
                if (firstName.trim().isEmpty()) {
                    etFirstName.setError(getString(R.string.blank_fname));
                } else if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(firstName))) {
                    etFirstName.setError(getString(R.string.dnt_include_special_character));
                } else if (lastName.trim().isEmpty()) {
                    etLastName.setError(getString(R.string.blank_lname));
                } else if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(lastName))) {
                    etLastName.setError(getString(R.string.dnt_include_special_character));
                } else if (email.trim().isEmpty() && phone.isEmpty())
                    showSnackbar(getString(R.string.please_enter_email_or_phone));
                else if (!AppUtils.isEmpty(email) && !AppUtils.isEmailValid(email))
                    etEmail.setError(getString(R.string.please_enter_valid_email));
                else if (!AppUtils.isEmpty(phone) && !AppUtils.isPhoneNumberValid(phone))
                    etPhone.setError(getString(R.string.please_enter_valid_phone_number));
                else {
                    showProgressAnimation(true);

                    String notificationId;
                    // Contacts with an ID are saved under it; the others fall back to their
                    // notification contact ID, which is then also stored back into the list entry.
                    if (contact.getID() != null)
                        notificationId = contact.getID();
                    else
                        notificationId = contact.getNotificationContactId();

                    // The mobile code is fixed to +1, matching the US phone formatting applied
                    // above.
                    viewModel.saveContact(notificationId, firstName, lastName, "+1", phone, email).observe(this, result -> {
                        showProgressAnimation(false);
                        // A custom error state of 0 means success; only then is the local list
                        // updated and returned, otherwise the activity stays open and shows the
                        // server message.
                        if (result.getCustomErrorState() == 0) {
                            showToast(getString(R.string.saved_successfully));

                            contactsList.get(position).setFirstName(firstName);
                            contactsList.get(position).setLastName(lastName);
                            contactsList.get(position).setMobileCode("+1");
                            contactsList.get(position).setMobileNo(phone);
                            contactsList.get(position).setEmail(email);
                            contactsList.get(position).setId(notificationId);
                            contactsList.get(position).setIdSelected(contactsList.get(position).getIdSelected());

                            // getParcelableArrayList returns an ArrayList, which is what this cast
                            // relies on.
                            intent.putParcelableArrayListExtra("ALERT_CONTACT", (ArrayList<? extends Parcelable>) contactsList);
                            intent.putExtra("from", from);
                            setResult(RESULT_EDIT, intent);
                            finish();
                        } else {
                            showSnackbar(result.getCustomMessage());
                        }
                    });
                }
            } else {

                // Offline, the banner is shown instead of sending the update, and Try again
                // re-checks through processApi.
                findById(R.id.layoutInternetFailure).setVisibility(View.VISIBLE);
                findViewById(R.id.txtTryAgain).setOnClickListener(this);
                ((TextView) (findViewById(R.id.tView))).setText(R.string.no_internet_connection);

            }
        });

        // Deleting only removes the entry from the local list with no view model call; the removed
        // contact goes back under deletecontact alongside the shortened list.
        delete.setOnClickListener(v -> {
            if (NetworkUtil.isOnline(this)) {
                Contacts deletedContact = contactsList.get(position);
                // The entry is read before removal because remove shifts the later items down.
                contactsList.remove(position);

                intent.putParcelableArrayListExtra("ALERT_CONTACT", (ArrayList<? extends Parcelable>) contactsList);
                intent.putExtra("from", from);
                intent.putExtra("deletecontact", deletedContact);
                setResult(RESULT_DELETE, intent);
                finish();
            } else {

                findById(R.id.layoutInternetFailure).setVisibility(View.VISIBLE);
                findViewById(R.id.txtTryAgain).setOnClickListener(this);
                ((TextView) (findViewById(R.id.tView))).setText(R.string.no_internet_connection);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onStart.
        unregisterReceiver(receiver);
    }

    private void showProgressAnimation(boolean show) {
        showProgress(show);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txtTryAgain:
                processApi();
                break;
        }

    }

    @Override
    public void onNetworkConnected() {

        // A connected callback that arrives while isDisconnected is still false does nothing.
        if (isDisconnected) {
            processApi();
        }

        isDisconnected = false;
    }

    @Override
    public void onNetworkDisconnected() {

        isDisconnected = true;
        // Shows the banner as soon as the connection is lost.
        noInternetViewInit();

    }
}
