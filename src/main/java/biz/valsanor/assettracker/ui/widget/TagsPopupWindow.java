/*
 * Presents a popup of selectable chips, either asset tags or ADAS event types, and reports the
 * choice through OnTagSelectionListener. A show method fetches the popup window, rebuilds the chip
 * group from the given list, and registers a handler on the toggle group: cancel clears everything
 * and apply sends the selected asset tags. Selections are kept in two name-keyed maps that the
 * shared chip click listener updates. The count across both maps decides whether the action bar is
 * revealed or hidden with a circular animation, and any dismissal reaches onDismiss and the
 * listener's onTagDismiss.
 */
package biz.valsanor.assettracker.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import biz.valsanor.assettracker.R;
import biz.valsanor.assettracker.adasreport.AdasReportViewModel;
import biz.valsanor.assettracker.adasreport.data.AdasEventType;
import biz.valsanor.assettracker.model.AssetTag;
import biz.valsanor.assettracker.ui.viewmodel.AssetViewModel;
import biz.valsanor.assettracker.utils.AnimUtils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagsPopupWindow extends BasePopupWindow {

    /**
     * Holds the tagMap size recorded when tags are added with at least one preselected; it keeps
     * its old value when none are selected.
     */
    private int prevTagSize;
    private OnTagSelectionListener tagSelectionListener;
    /**
     * Selected asset tags keyed by tag name, so two tags with the same name share one entry and
     * the later one wins.
     */
    private Map<String, AssetTag> tagMap;
    /**
     * Selected ADAS event types keyed by event name, filled from preselected items and from chip
     * clicks.
     */
    private Map<String, AdasEventType> adasTagMap;
    /**
     * The bar holding cancel and apply; a show method must set it before any chip click, because
     * the click listener reads it.
     */
    private View actionView;

    @Override
    public void onDismiss() {
        if (tagSelectionListener != null) tagSelectionListener.onTagDismiss();
    }

    public interface OnTagSelectionListener {

        void onSelectedTagApply(List<AssetTag> tagList);

        void onSelectedTagClear();

        void onTagDismiss();
    }

    public void setTagSelectionListener(OnTagSelectionListener tagSelectionListener) {
        this.tagSelectionListener = tagSelectionListener;
    }

    public TagsPopupWindow(View anchorView, OnTagSelectionListener tagSelectionListener) {
        super(anchorView);
        this.tagSelectionListener = tagSelectionListener;
        tagMap = new HashMap<>();
        adasTagMap = new HashMap<>();
    }

    /**
     * The toggle handler runs on any check change without reading isChecked, and every path ends
     * in dismiss. Apply fires only when tagMap is non-empty and passes the list built from tagMap,
     * so selections held only in adasTagMap are not part of that call.
     */
    public void showPopupForAdas(List<AdasEventType> tags, AdasReportViewModel adasReportViewModel) {

        final PopupWindow popupWindow = getPopupWindow();
        actionView = mPopupView.findViewById(R.id.chipDialogActionBtn);
        actionView.findViewById(R.id.actionApply).setVisibility(View.VISIBLE);
        ChipGroup tagGroup = mPopupView.findViewById(R.id.tagChipGroup);
        addAdasTags(tagGroup, tags);
        MaterialButtonToggleGroup toggleChipAction = mPopupView.findViewById(R.id.toggleChipAction);
        toggleChipAction.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            if (checkedId == R.id.actionCancel) {
                tagGroup.clearCheck();
                adasReportViewModel.clearTags(tags);
                if (tagSelectionListener != null) tagSelectionListener.onSelectedTagClear();
            } else if ((checkedId == R.id.actionApply) && tagSelectionListener != null && !tagMap.isEmpty()) {

                tagSelectionListener.onSelectedTagApply(fromMap());
            }
            popupWindow.dismiss();
        });

    }

    /**
     * Click handler shared by every chip; the chip's tag object tells the two kinds apart. For
     * ADAS chips it reads the chip's checked state, which the click has already toggled, while for
     * asset tags it flips the model's own checked flag instead.
     */
    private View.OnClickListener chipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object viewTag = view.getTag();
            if (viewTag instanceof AdasEventType) {
                AdasEventType event = (AdasEventType) viewTag;
                if (((Chip) view).isChecked()) {
                    adasTagMap.put(event.getName(), event);
                } else {
                    adasTagMap.remove(event.getName());
                }
            } else {
                // Any tag that is not an AdasEventType is cast here, so a chip carrying some other
                // object throws ClassCastException.
                AssetTag tag = (AssetTag) viewTag;
                if (tag.isChecked()) {
                    setTagUnchecked(tag);
                } else {
                    setTagChecked(tag);
                }
            }
            // Example: with nothing selected and the bar hidden, checking one chip gives a count
            // of 1 and opens the bar; unchecking it gives 0 and closes it. Counts above 1 leave
            // the bar as it is.
            int checkedCount = tagMap.size() + adasTagMap.size();

            if (!actionView.isShown() && checkedCount >= 1) {
                AnimUtils.circularRevealAnimOpen(actionView, mPopupView);
            } else if (actionView.isShown() && checkedCount == 0) {
                AnimUtils.circularRevealAnimClose(actionView, mPopupView);
            }
        }
    };

    private void addAdasTags(ChipGroup tagGroup, List<AdasEventType> tags) {
        // Old chips are removed so repeated calls don't stack duplicates; the selection maps are
        // not cleared here.
        tagGroup.removeAllViews();
        Chip chip;
        LayoutInflater inflater = LayoutInflater.from(mPopupView.getContext());

        if (tags != null) {
            for (AdasEventType item : tags) {
                // Inflated without a parent and then added to the group, which supplies its layout
                // params.
                chip = (Chip) inflater.inflate(R.layout.row_item_tag, null, false);
                chip.setText(item.getName());
                chip.setTag(item);
                chip.setChecked(item.isChecked());
                chip.setOnClickListener(chipClickListener);
                tagGroup.addView(chip);
                // Preselected items show the action bar at once, without animation, and enter the
                // map so the click listener's count starts from them.
                if (item.isChecked()) {
                    actionView.setVisibility(View.VISIBLE);
                    adasTagMap.put(item.getName(), item);
                }
            }
        }
        // Only tagMap is measured here, not adasTagMap.
        if (tagMap.size() > 0) {
            prevTagSize = tagMap.size();
        }
    }

    public void showPopupWindow(List<AssetTag> tags) {

        final PopupWindow popupWindow = getPopupWindow();
        actionView = mPopupView.findViewById(R.id.chipDialogActionBtn);
        actionView.findViewById(R.id.actionApply).setVisibility(View.VISIBLE);
        ChipGroup tagGroup = mPopupView.findViewById(R.id.tagChipGroup);
        addTags(tagGroup, tags);
        MaterialButtonToggleGroup toggleChipAction = mPopupView.findViewById(R.id.toggleChipAction);
        toggleChipAction.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            if (checkedId == R.id.actionCancel) {
                tagGroup.clearCheck();
                // A new AssetViewModel instance is created here and given the same list that built
                // the chips.
                AssetViewModel viewModel = new AssetViewModel();
                viewModel.clearTags(tags);
                if (tagSelectionListener != null) tagSelectionListener.onSelectedTagClear();
            } else if ((checkedId == R.id.actionApply) && tagSelectionListener != null && !tagMap.isEmpty()) {

                tagSelectionListener.onSelectedTagApply(fromMap());
            }
            popupWindow.dismiss();
        });

    }

    private void addTags(ChipGroup tagGroup, List<AssetTag> tags) {
        tagGroup.removeAllViews();
        Chip chip;
        LayoutInflater inflater = LayoutInflater.from(mPopupView.getContext());

        if (tags != null) {
            for (AssetTag item : tags) {
                chip = (Chip) inflater.inflate(R.layout.row_item_tag, null, false);
                chip.setText(item.getTagName());
                chip.setTag(item);
                chip.setChecked(item.isChecked());
                chip.setOnClickListener(chipClickListener);
                tagGroup.addView(chip);
                // Same preselection handling as for ADAS items: the bar shows immediately and the
                // tag enters tagMap.
                if (item.isChecked()) {
                    actionView.setVisibility(View.VISIBLE);
                    tagMap.put(item.getTagName(), item);
                }
            }
        }
        if (tagMap.size() > 0) {
            prevTagSize = tagMap.size();
        }
    }


    /**
     * Copies the map values into a new list, so later changes to tagMap do not affect it; the
     * order follows the HashMap, not the input list.
     */
    private List<AssetTag> fromMap() {

        return new ArrayList<>(tagMap.values());
    }

    private void setTagChecked(AssetTag tag) {

        tag.setChecked(true);
        tagMap.put(tag.getTagName(), tag);
        // Keeps apply visible whenever an asset tag is checked.
        actionView.findViewById(R.id.actionApply).setVisibility(View.VISIBLE);
    }

    private void setTagUnchecked(AssetTag tag) {

        tag.setChecked(false);
        tagMap.remove(tag.getTagName());
    }

    @Override
    public int getPopupView() {
        return R.layout.tags_popup_view;
    }

}
