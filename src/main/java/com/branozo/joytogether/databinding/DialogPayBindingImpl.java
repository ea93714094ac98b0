/*
 * Builds the pay dialog binding and tracks four dirty bits. 0x1 means isAlipay changed, 0x2 means
 * money changed, 0x4 means the model was replaced and 0x8 means everything is invalid.
 * executeBindings takes the bits under the lock and groups its work by mask: selection state under
 * 0xd, click commands under 0xc and the amount text under 0xe. isAlipay and money are registered
 * in slots 0 and 1, so their change notifications come back through onFieldChange as bits 0x1 and
 * 0x2.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class DialogPayBindingImpl extends DialogPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and status have no bindings but get slots 6 and 7, so mapBindings fills them in
        // for the base class.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.status, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView5;

    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are: 0 root, 1 close image, 2 money, 3 wxpay, 4 alipay, 5 pay button, 6
        // title and 7 status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for isAlipay and slot 1 for money.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.alipay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.money.setTag(null);
        this.wxpay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xd, 0xc, 0xe), so a full invalidation refreshes
                // selection, clicks and amount.
                mDirtyFlags = 0x8L;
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
        if (BR.payViewModel == variableId) {
            setPayViewModel((com.branozo.joytogether.ui.dialog.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayViewModel(@Nullable com.branozo.joytogether.ui.dialog.pay.PayViewModel PayViewModel) {
        this.mPayViewModel = PayViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks, so replacing the model rebinds every view, not
            // just the one whose field changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePayViewModelIsAlipay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePayViewModelMoney((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayViewModelIsAlipay(androidx.databinding.ObservableBoolean PayViewModelIsAlipay, int fieldId) {
        // Only BR._all sets the bit. Any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayViewModelMoney(androidx.databinding.ObservableInt PayViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payViewModelMoneyText = null;
        int payViewModelMoneyGet = 0;
        boolean payViewModelIsAlipayGet = false;
        androidx.databinding.ObservableBoolean payViewModelIsAlipay = null;
        androidx.databinding.ObservableInt payViewModelMoney = null;
        com.branozo.base.binding.command.BindingCommand payViewModelWxpayBindingCommand = null;
        com.branozo.base.binding.command.BindingCommand payViewModelAlipayBindingCommand = null;
        com.branozo.joytogether.ui.dialog.pay.PayViewModel payViewModel = mPayViewModel;
        com.branozo.base.binding.command.BindingCommand payViewModelPayBindingCommand = null;
        boolean payViewModelIsAlipayGetInverse = false;
        com.branozo.base.binding.command.BindingCommand payViewModelCloseBindingCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: the selection changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.isAlipay
                        payViewModelIsAlipay = payViewModel.isAlipay;
                    }
                    // Points slot 0 at the current isAlipay field, or at nothing when it is null,
                    // so a field from a replaced model no longer triggers rebinds.
                    updateRegistration(0, payViewModelIsAlipay);


                    if (payViewModelIsAlipay != null) {
                        // read payViewModel.isAlipay.get()
                        payViewModelIsAlipayGet = payViewModelIsAlipay.get();
                    }
                    // read !payViewModel.isAlipay.get()
                    payViewModelIsAlipayGetInverse = !payViewModelIsAlipayGet;
            }
            // 0xc is 0x4 or 0x8. The commands are plain fields, not observables, so they are only
            // reread when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.wxpay
                        payViewModelWxpayBindingCommand = payViewModel.wxpay;
                        // read payViewModel.alipay
                        payViewModelAlipayBindingCommand = payViewModel.alipay;
                        // read payViewModel.pay
                        payViewModelPayBindingCommand = payViewModel.pay;
                        // read payViewModel.close
                        payViewModelCloseBindingCommand = payViewModel.close;
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8: the amount changed, the model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (payViewModel != null) {
                        // read payViewModel.money
                        payViewModelMoney = payViewModel.money;
                    }
                    // Points slot 1 at the current money field, or drops it when null, in the same
                    // way as slot 0.
                    updateRegistration(1, payViewModelMoney);


                    if (payViewModelMoney != null) {
                        // read payViewModel.money.get()
                        payViewModelMoneyGet = payViewModelMoney.get();
                    }


                    // prefix the amount with the currency sign
                    payViewModelMoneyText = "\uffe5" + payViewModelMoneyGet;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewSelectedStatus(this.alipay, payViewModelIsAlipayGet);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewSelectedStatus(this.wxpay, payViewModelIsAlipayGetInverse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.alipay, payViewModelAlipayBindingCommand, false);
            // mboundView1 is the close image and mboundView5 is the pay button. Neither is exposed
            // by the base class.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, payViewModelCloseBindingCommand, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, payViewModelPayBindingCommand, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wxpay, payViewModelWxpayBindingCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, payViewModelMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payViewModel.isAlipay
        flag 1 (0x2L): payViewModel.money
        flag 2 (0x4L): payViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
