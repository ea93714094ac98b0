/*
 * Builds the repair dialog binding from a five-slot view array: 0 is the root ConstraintLayout, 1
 * cancel, 2 repair, 3 title and 4 content. Replacing the model sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the instance lock; if
 * either was set, it reads the model's cancel and repair commands and attaches them as click
 * handlers. No observable fields are watched, so a later change inside the model reaches the
 * buttons only after another set or invalidateAll.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class DialogCdcRepairBindingImpl extends DialogCdcRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and content have ids but no binding expressions. Listing them here lets
        // mapBindings still place them in slots 3 and 4 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCdcRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot per view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCdcRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on these views let mapBindings find them; once the views are held they are
        // cleared.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repair.setTag(null);
        // Tags the root so that a later lookup of the binding for this view finds this instance.
        setRootTag(root);
        // Forces the first bind, so the buttons get their commands even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation rereads
                // both commands.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.crazyDevilCityRepairViewModel == variableId) {
            setCrazyDevilCityRepairViewModel((com.branozo.joytogether.ui.dialog.repair.crazy.CrazyDevilCityRepairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrazyDevilCityRepairViewModel(@Nullable com.branozo.joytogether.ui.dialog.repair.crazy.CrazyDevilCityRepairViewModel CrazyDevilCityRepairViewModel) {
        // The field is written before the dirty bit is raised. executeBindings reads the field
        // after taking the bits, so it sees the new model.
        this.mCrazyDevilCityRepairViewModel = CrazyDevilCityRepairViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the @Bindable property before the views are rebound.
        notifyPropertyChanged(BR.crazyDevilCityRepairViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set made during this pass raises bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.dialog.repair.crazy.CrazyDevilCityRepairViewModel crazyDevilCityRepairViewModel = mCrazyDevilCityRepairViewModel;
        com.branozo.base.binding.command.BindingCommand crazyDevilCityRepairViewModelCancelBindingCommand = null;
        com.branozo.base.binding.command.BindingCommand crazyDevilCityRepairViewModelRepairBindingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null. For example, after
                // setCrazyDevilCityRepairViewModel(null), the next pass rebinds both buttons with
                // null commands.
                if (crazyDevilCityRepairViewModel != null) {
                    // read crazyDevilCityRepairViewModel.cancel
                    crazyDevilCityRepairViewModelCancelBindingCommand = crazyDevilCityRepairViewModel.cancel;
                    // read crazyDevilCityRepairViewModel.repair
                    crazyDevilCityRepairViewModelRepairBindingCommand = crazyDevilCityRepairViewModel.repair;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancel, crazyDevilCityRepairViewModelCancelBindingCommand, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.repair, crazyDevilCityRepairViewModelRepairBindingCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crazyDevilCityRepairViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
