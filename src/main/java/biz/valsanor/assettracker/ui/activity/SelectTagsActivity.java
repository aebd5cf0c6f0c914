/*
 * Shows a searchable, checkable list of asset tags, lets the user add new tags locally, and
 * returns the checked ones to the calling screen. The tag list lives in a static field shared by
 * every instance. startSelectTagsActivity sends it as TAGS_LIST, onActionBarAttached reads it back
 * along with the caller's selections, and onResume runs processApi, which either fetches tags
 * through the view model or reuses the cached list and reapplies the selections. Checked state is
 * stored on the AssetTag objects themselves, so completeSelection and backClicked collect it by
 * scanning the list.
 */
package biz.valsanor.assettracker.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.core.activity.CoreActionBarActivity;
import biz.valsanor.assettracker.databinding.ActivitySelectTagsBinding;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.ui.adapter.SpecificTagsAdapter;
import biz.valsanor.assettracker.ui.viewmodel.SpeedAlertsViewModel;
import biz.valsanor.assettracker.utils.AppUtils;
import biz.valsanor.assettracker.utils.FontUtils;
import biz.valsanor.assettracker.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTagsActivity extends CoreActionBarActivity implements View.OnClickListener, SearchView.OnQueryTextListener {
    private static final String IS_ADD_TAG_SHOW = "IS_ADD_TAG_SHOW";
    private static final String IS_EDIT_ASSET = "IS_EDIT_ASSET";
    private ActivitySelectTagsBinding mBinding;
    private SpecificTagsAdapter tagAdapter;
    private SpeedAlertsViewModel viewModel;
    private List<AssetTag> selectedTagsList;
    /**
     * Static, so it outlives this screen and serves as the cache on the next launch. It is empty
     * until a fetch or an incoming intent fills it.
     */
    private static List<AssetTag> tagsList = new ArrayList<>();
    private boolean isDisconnected = false;
    private boolean isAddTagShow = false;
    private boolean isEditAsset;

    /**
     * Sends the static cache rather than a caller-supplied list, together with the caller's
     * current selection. 11302 is the request code the caller gets back with the result set by
     * completeSelection or backClicked.
     */
    public static void startSelectTagsActivity(Activity activity, List<AssetTag> selectedAlertTagsList, boolean isEditAsset, boolean isAddTagShow) {
        Intent intent = new Intent(activity, SelectTagsActivity.class);
        intent.putParcelableArrayListExtra("TAGS_LIST", (ArrayList<? extends Parcelable>) tagsList);
        intent.putExtra(IS_ADD_TAG_SHOW, isAddTagShow);
        intent.putParcelableArrayListExtra("ALERT_TAGS", (ArrayList<? extends Parcelable>) selectedAlertTagsList);
        intent.putExtra(IS_EDIT_ASSET, isEditAsset);
        activity.startActivityForResult(intent, 11302);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.rootView);
    }

    @Override
    protected void onActionBarAttached() {
        // The adapter starts empty; processApi relies on an item count of zero to tell a first
        // load from a resume.
        mBinding = (ActivitySelectTagsBinding) binding;
        viewModel = new SpeedAlertsViewModel();
        tagAdapter = new SpecificTagsAdapter(this, new ArrayList<>());
        setToolbar();
        TextView searchText = mBinding.layoutView.searchViewTags.findViewById(R.id.search_src_text);
        FontUtils.setFont(this, searchText);
        mBinding.layoutView.searchViewTags.setQuery("", false);
        mBinding.layoutView.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.layoutView.recyclerView.setAdapter(tagAdapter);
        if (getIntent().hasExtra("ALERT_TAGS"))
            selectedTagsList = this.getIntent().getParcelableArrayListExtra("ALERT_TAGS");
        // Replaces the static cache with the list carried in the intent, which for launches
        // through startSelectTagsActivity is the same cache that was sent out.
        if (getIntent().hasExtra("TAGS_LIST"))
            tagsList = this.getIntent().getParcelableArrayListExtra("TAGS_LIST");
        if (getIntent().hasExtra(IS_EDIT_ASSET))
            isEditAsset = this.getIntent().getBooleanExtra(IS_EDIT_ASSET, false);
        // Only an edit-asset launch offers the Add tags entry, so elsewhere the add row can never
        // be revealed.
        if (!isEditAsset) {
            mBinding.layoutView.tvAddTags.setVisibility(View.GONE);
        }
        // This flag does not reveal the add row itself. It only steers processApi's reload choice
        // and is echoed in the result; the row appears through showHideAddTag.
        if (getIntent().hasExtra(IS_ADD_TAG_SHOW))
            isAddTagShow = this.getIntent().getBooleanExtra(IS_ADD_TAG_SHOW, false);
    }

    private void showNetworkError() {
        // Any network error from the view model switches to the no-internet panel, whose Try again
        // button reruns processApi through onClick.
        viewModel.getNetworkErrorLiveData().observe(this, error -> noInternetViewInit());
    }


    void noInternetViewInit() {
        mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
        mBinding.layoutInternetFailure.noNetworkLayout.findViewById(R.id.txtTryAgain).setOnClickListener(this);
        mBinding.layoutInternetFailure.tView.setText(R.string.no_internet_connection);
    }

    @Override
    protected void onConnected() {
        // A reload happens only when reconnecting after a reported disconnect, not on a connected
        // callback with no disconnect before it.
        if (isDisconnected) {
            processApi();
        }
        isDisconnected = false;
    }

    @Override
    protected void onDisconnected() {
        isDisconnected = true;
        noInternetViewInit();
    }

    /**
     * Called from processApi each time it runs online, so the listeners are attached only once the
     * screen has loaded with a connection.
     */
    private void setListeners() {

        mBinding.layoutView.btnAdd.setOnClickListener(this);
        mBinding.layoutView.btnDone.setOnClickListener(this);
        mBinding.layoutView.tvAddTags.setOnClickListener(this);
        mBinding.layoutView.searchViewTags.setOnQueryTextListener(this);
        mBinding.layoutView.etTagName.addTextChangedListener(new TextWatcher() {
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
                // Boolean.TRUE.equals treats a null answer as no special character. The error is
                // only shown here; adding such a name is blocked separately in addNewTag.
                if (!mBinding.layoutView.etTagName.getText().toString().isEmpty() && Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(mBinding.layoutView.etTagName.getText().toString())))
                    mBinding.layoutView.etTagName.setError(getString(R.string.dnt_include_special_character));
            }
        });
    }


    private void setToolbar() {
        mBinding.appBar.imgLogo.setVisibility(View.GONE);
        mBinding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClicked();
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.back);
    }

    /**
     * A non-empty response replaces the cache, marks the caller's selections and is shown. An
     * empty one hides the list and shows the no-data text while keeping the old cache. Progress is
     * hidden in both cases.
     */
    private void getTagsList() {
        showProgress(true);
        viewModel.getAssetDistinctTags().observe(this, assetDistinctTags -> {
            if (!assetDistinctTags.getData().isEmpty()) {
                tagsList = assetDistinctTags.getData();
                if (selectedTagsList != null && !selectedTagsList.isEmpty())
                    addTag();
                tagAdapter.updateList(assetDistinctTags.getData());
            } else {
                mBinding.layoutView.recyclerView.setVisibility(View.GONE);
                mBinding.layoutView.txtNoData.setVisibility(View.VISIBLE);
            }
            showProgress(false);
        });
    }

    /**
     * Marks each cached tag that has a selected tag with the same name, compared case-sensitively;
     * it only sets checks and never clears them. For example, with cached tags Car, Bus, Van and
     * selections Bus and van, only Bus is checked. Two null names also count as a match.
     */
    private void addTag() {
        for (AssetTag tag : tagsList) {
            for (AssetTag selectedTag : selectedTagsList) {
                String selectedTagName = selectedTag.getTagName() != null ? selectedTag.getTagName() : null;
                String tagName = tag.getTagName() != null ? tag.getTagName() : null;

                // Check for null-safe comparison
                if (selectedTagName != null && tagName != null) {
                    if (selectedTagName.equals(tagName)) {
                        tag.setChecked(true);
                        break; // Break the inner loop, continue with the next tag in the outer loop
                    }
                } else if (selectedTagName == tagName) {
                    // Both are null, consider them equal
                    tag.setChecked(true);
                }
            }
        }
    }


    /**
     * Stores the flag as well as toggling the input and Add button, so processApi and the returned
     * result see the row's state.
     */
    private void showHideAddTag(boolean isAddTagShow) {
        this.isAddTagShow = isAddTagShow;
        if (isAddTagShow) {
            mBinding.layoutView.etTagName.setVisibility(View.VISIBLE);
            mBinding.layoutView.btnAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutView.etTagName.setVisibility(View.GONE);
            mBinding.layoutView.btnAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishes without setting a result, unlike the toolbar navigation, which goes through
            // backClicked.
            case R.id.homeBackButton:
                this.finish();
                break;
            case R.id.btnAdd:
                AppUtils.hideKeyboard(this, v);
                addNewTag();
                break;
            case R.id.btnDone:
                completeSelection();
                break;
            // Reached from the Try again button on the no-internet panel.
            case R.id.txtTryAgain:
                processApi();
                break;
            case R.id.tvAddTags:
                mMixpanel.track("Add Tag");
                showHideAddTag(true);
                break;
        }
    }

    /**
     * Duplicate detection ignores case while addTag's selection match does not. For example, with
     * Truck cached, entering truck is rejected as already added.
     */
    private void addNewTag() {
        // The trimmed value is used for these checks. updateTagAdapter builds the tag from the
        // field's trimmed text.
        String tagName = mBinding.layoutView.etTagName.getText().toString().trim();
        if (tagName.isEmpty()) {
            AppUtils.showSnackBar(mBinding.layoutView.etTagName, getString(R.string.enter_valid_tag_name));
        } else if (Boolean.TRUE.equals(AppUtils.isSpecialCharacterPresent(tagName))) {
            mBinding.layoutView.etTagName.setError(getString(R.string.dnt_include_special_character));
        } else {
            mMixpanel.track("Save Tags");
            boolean isAddedTag = false;
            // Tags with no name are skipped when looking for a duplicate.
            if (tagsList != null)
                for (AssetTag tag : tagsList) {
                    if (tag.getTagName() != null && tag.getTagName().equalsIgnoreCase(tagName)) {
                        isAddedTag = true;
                        break;
                    }
                }
            AppUtils.hideKeyboard(this, mBinding.layoutView.etTagName);
            updateTagAdapter(isAddedTag);
        }
    }

    /**
     * A new tag goes to index 0 of the shared cache so it appears first. The list view then
     * replaces the no-data text, in case the last fetch returned nothing.
     */
    private void updateTagAdapter(boolean isAddedTag) {
        if (!isAddedTag) {
            AssetTag newTag = new AssetTag(mBinding.layoutView.etTagName.getText().toString().trim());
            if (tagsList != null) {
                tagsList.add(0, newTag);
                tagAdapter.updateList(tagsList);
            }
            mBinding.layoutView.etTagName.setText("");
            AppUtils.showSnackBar(mBinding.layoutView.etTagName, getString(R.string.tag_added_successfylly));
            mBinding.layoutView.txtNoData.setVisibility(View.GONE);
            mBinding.layoutView.recyclerView.setVisibility(View.VISIBLE);
        } else
            AppUtils.showSnackBar(mBinding.layoutView.etTagName, getString(R.string.tag_already_added));
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering always starts from the full cache, so shortening or clearing the query brings
        // back tags hidden by a longer one. An empty cache leaves the list as it is.
        if (tagsList != null && !tagsList.isEmpty()) {
            List<AssetTag> filteredTagList = viewModel.filterTags(newText, tagsList);
            tagAdapter.updateList(filteredTagList);
        }
        return false;
    }

    @Override
    protected void onResume() {
        // Observers are registered before processApi, so an error or network failure from the
        // fetch started there is handled.
        showError();
        showNetworkError();
        processApi();
        super.onResume();
    }

    private void showError() {
        viewModel.getErrorData().observe(this, s -> {
            showProgress(false);
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.VISIBLE);
            mBinding.layoutInternetFailure.tView.setText(R.string.something_went_wrong);
        });
    }

    private void processApi() {
        // Offline, only the no-internet panel is shown and no listeners are attached. In the test
        // below && binds tighter than ||. For example, with five cached tags, isAddTagShow true
        // and an empty adapter, the second branch reuses the cache instead of fetching.
        if (NetworkUtil.isOnline(this)) {
            mBinding.layoutInternetFailure.noNetworkLayout.setVisibility(View.GONE);
            // On the screen's first load it fetches from the server when the cache is empty or
            // add-tag mode is off. Otherwise it reuses the cached list, which may hold locally
            // added tags, clears the checks an earlier screen left on it and reapplies the
            // selections. A resume keeps the list and the user's checks as they are.
            if (tagsList.isEmpty() || !isAddTagShow && tagAdapter.getItemCount() == 0) {
                getTagsList();
            } else if (tagAdapter.getItemCount() == 0) {
                // Clears every check first because addTag only sets them; without this, tags
                // checked on an earlier visit would stay checked.
                for (AssetTag tag : tagsList) tag.setChecked(false);
                if (selectedTagsList != null && !selectedTagsList.isEmpty())
                    addTag();
                tagAdapter.updateList(tagsList);
            }
            setListeners();
        } else
            noInternetViewInit();
    }

    /**
     * Returns the checked tags in cache order, and refuses an empty selection unless an asset is
     * being edited. The result also carries the whole cache, including tags added here, and the
     * add-tag flag.
     */
    private void completeSelection() {
        ArrayList<AssetTag> alertTagList = new ArrayList<>();
        if (tagsList != null && !tagsList.isEmpty()) {
            for (AssetTag tag : tagsList) {
                if (tag.isChecked())
                    alertTagList.add(tag);
            }
        }
        if (alertTagList.isEmpty() && !isEditAsset) {
            AppUtils.showSnackBar(mBinding.rootView, getString(R.string.at_least_select_one_tag));
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("TAGS_LIST", (ArrayList<? extends Parcelable>) tagsList);
            intent.putParcelableArrayListExtra("ALERT_TAGS", alertTagList);
            intent.putExtra(IS_ADD_TAG_SHOW, isAddTagShow);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the same result as completeSelection but without the minimum-selection check, so
     * leaving by the toolbar always reports RESULT_OK with whatever is checked.
     */
    private void backClicked() {
        ArrayList<AssetTag> alertTagList = new ArrayList<>();
        if (tagsList != null && !tagsList.isEmpty()) {
            for (AssetTag tag : tagsList) {
                if (tag.isChecked()) {
                    alertTagList.add(tag);
                }
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("TAGS_LIST", (ArrayList<? extends Parcelable>) tagsList);
        intent.putParcelableArrayListExtra("ALERT_TAGS", alertTagList);
        intent.putExtra(IS_ADD_TAG_SHOW, isAddTagShow);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_select_tags;
    }

    @Override
    protected String getScreenSubTitle() {
        return "";
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }
}
