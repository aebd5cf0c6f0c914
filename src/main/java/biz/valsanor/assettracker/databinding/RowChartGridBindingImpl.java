/*
 * Binds the row_chart_grid layout, which has no data variables, to its 91 views: a FrameLayout
 * root, thirty ImageViews (view1 to view30), thirty plain Views (lineview1 to lineview30) and
 * thirty TextViews (textview1 to textview30). The public constructor has mapBindings walk the
 * inflated tree into an array indexed by the slots in sViewsWithIds. The private constructor then
 * hands those slots to the base class as typed fields. After that the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings clears the flag without writing to any
 * view.
 */
package biz.valsanor.assettracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.valsanor.assettracker.R;

public class RowChartGridBindingImpl extends RowChartGridBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and matches views only by
     * id or tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 30 hold view1 to view30, so view n sits at slot n; the private constructor
        // casts these to ImageView.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.view7, 7);
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.view9, 9);
        sViewsWithIds.put(R.id.view10, 10);
        sViewsWithIds.put(R.id.view11, 11);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.view14, 14);
        sViewsWithIds.put(R.id.view15, 15);
        sViewsWithIds.put(R.id.view16, 16);
        sViewsWithIds.put(R.id.view17, 17);
        sViewsWithIds.put(R.id.view18, 18);
        sViewsWithIds.put(R.id.view19, 19);
        sViewsWithIds.put(R.id.view20, 20);
        sViewsWithIds.put(R.id.view21, 21);
        sViewsWithIds.put(R.id.view22, 22);
        sViewsWithIds.put(R.id.view23, 23);
        sViewsWithIds.put(R.id.view24, 24);
        sViewsWithIds.put(R.id.view25, 25);
        sViewsWithIds.put(R.id.view26, 26);
        sViewsWithIds.put(R.id.view27, 27);
        sViewsWithIds.put(R.id.view28, 28);
        sViewsWithIds.put(R.id.view29, 29);
        sViewsWithIds.put(R.id.view30, 30);
        // Slots 31 to 60 hold the lines: lineview n lands at 30 + n, so lineview10 is slot 40.
        sViewsWithIds.put(R.id.lineview1, 31);
        sViewsWithIds.put(R.id.lineview2, 32);
        sViewsWithIds.put(R.id.lineview3, 33);
        sViewsWithIds.put(R.id.lineview4, 34);
        sViewsWithIds.put(R.id.lineview5, 35);
        sViewsWithIds.put(R.id.lineview6, 36);
        sViewsWithIds.put(R.id.lineview7, 37);
        sViewsWithIds.put(R.id.lineview8, 38);
        sViewsWithIds.put(R.id.lineview9, 39);
        sViewsWithIds.put(R.id.lineview10, 40);
        sViewsWithIds.put(R.id.lineview11, 41);
        sViewsWithIds.put(R.id.lineview12, 42);
        sViewsWithIds.put(R.id.lineview13, 43);
        sViewsWithIds.put(R.id.lineview14, 44);
        sViewsWithIds.put(R.id.lineview15, 45);
        sViewsWithIds.put(R.id.lineview16, 46);
        sViewsWithIds.put(R.id.lineview17, 47);
        sViewsWithIds.put(R.id.lineview18, 48);
        sViewsWithIds.put(R.id.lineview19, 49);
        sViewsWithIds.put(R.id.lineview20, 50);
        sViewsWithIds.put(R.id.lineview21, 51);
        sViewsWithIds.put(R.id.lineview22, 52);
        sViewsWithIds.put(R.id.lineview23, 53);
        sViewsWithIds.put(R.id.lineview24, 54);
        sViewsWithIds.put(R.id.lineview25, 55);
        sViewsWithIds.put(R.id.lineview26, 56);
        sViewsWithIds.put(R.id.lineview27, 57);
        sViewsWithIds.put(R.id.lineview28, 58);
        sViewsWithIds.put(R.id.lineview29, 59);
        sViewsWithIds.put(R.id.lineview30, 60);
        // Slots 61 to 90 hold the texts: textview n lands at 60 + n. The highest slot, 90, is why
        // the array size passed to mapBindings is 91.
        sViewsWithIds.put(R.id.textview1, 61);
        sViewsWithIds.put(R.id.textview2, 62);
        sViewsWithIds.put(R.id.textview3, 63);
        sViewsWithIds.put(R.id.textview4, 64);
        sViewsWithIds.put(R.id.textview5, 65);
        sViewsWithIds.put(R.id.textview6, 66);
        sViewsWithIds.put(R.id.textview7, 67);
        sViewsWithIds.put(R.id.textview8, 68);
        sViewsWithIds.put(R.id.textview9, 69);
        sViewsWithIds.put(R.id.textview10, 70);
        sViewsWithIds.put(R.id.textview11, 71);
        sViewsWithIds.put(R.id.textview12, 72);
        sViewsWithIds.put(R.id.textview13, 73);
        sViewsWithIds.put(R.id.textview14, 74);
        sViewsWithIds.put(R.id.textview15, 75);
        sViewsWithIds.put(R.id.textview16, 76);
        sViewsWithIds.put(R.id.textview17, 77);
        sViewsWithIds.put(R.id.textview18, 78);
        sViewsWithIds.put(R.id.textview19, 79);
        sViewsWithIds.put(R.id.textview20, 80);
        sViewsWithIds.put(R.id.textview21, 81);
        sViewsWithIds.put(R.id.textview22, 82);
        sViewsWithIds.put(R.id.textview23, 83);
        sViewsWithIds.put(R.id.textview24, 84);
        sViewsWithIds.put(R.id.textview25, 85);
        sViewsWithIds.put(R.id.textview26, 86);
        sViewsWithIds.put(R.id.textview27, 87);
        sViewsWithIds.put(R.id.textview28, 88);
        sViewsWithIds.put(R.id.textview29, 89);
        sViewsWithIds.put(R.id.textview30, 90);
    }

    /**
     * Used when binding an inflated view. mapBindings allocates 91 slots (the root plus 90 mapped
     * views) and fills them from the tree, then the array goes to the private constructor. Adding
     * views to the layout means raising this count as well as extending the map.
     */
    public RowChartGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the views in the alphabetical order of the field names, not in
     * slot order, which is why the indexes jump. After bindings[31] (lineview1) comes bindings[40]
     * (lineview10), then slots 41 to 49, then 32 (lineview2). Many arguments share one cast type,
     * so a reordered list still compiles but puts views into the wrong fields. The 0 is the count
     * of observed local fields, and there are none.
     */
    private RowChartGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (TextView) bindings[61]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[62]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[86]
            , (TextView) bindings[87]
            , (TextView) bindings[88]
            , (TextView) bindings[89]
            , (TextView) bindings[63]
            , (TextView) bindings[90]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root.
        this.flRowChartItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Assigns the single flag bit rather than OR-ing it in, since bit 0 is the only state there is
     * to record. requestRebind then has the base class schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock, so a flag
        // set here cannot be lost to a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with all bits set. It is true again after each invalidateAll, until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored; the result is true for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty bits. With no expressions in the layout, no view is touched, so the
     * views keep whatever the inflater or outside code set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
