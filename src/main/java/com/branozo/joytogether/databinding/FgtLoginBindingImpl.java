/*
 * Keeps a login form in step with a LoginViewModel through Android data binding. Each observable
 * field of the view model has its own bit in mDirtyFlags. A set() on one of those fields reaches
 * onFieldChange, which marks that bit and lets the library schedule executeBindings.
 * executeBindings snapshots the bits, reads only the affected fields, moves its observer
 * registrations and writes to the views: text for three edit fields and the get-code button,
 * visibility switched by isPsdLogin, and click commands. Typing in the three edit fields flows
 * back the other way, through InverseBindingListeners that write into account, code and password.
 */
package com.branozo.joytogether.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.branozo.base.BR;
import com.branozo.joytogether.ui.lar.login.LoginViewModel;

public class FgtLoginBindingImpl extends FgtLoginBinding  {

    /**
     * Null here means mapBindings gets no included-layout table and no id-to-slot table, so each
     * bound view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * The number in each mboundView name is the slot it was read from in the bindings array filled
     * by mapBindings; slots 4 and 9 go to the base class instead.
     */
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final QMUIAlphaTextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.account.get()
            //         is loginViewModel.account.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The view model is read when the event fires, not when the watcher was attached, so a
            // later setLoginViewModel takes effect without re-attaching. With no view model, or no
            // account field, the typed text is dropped.
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                ObservableField<String> loginViewModelAccount = loginViewModel.account;
                if (loginViewModelAccount != null) {
                    // set() makes the field notify its observers, which comes back through
                    // onFieldChange(1) and marks bit 0x2, so the account text is rebound on the
                    // next pass.
                    loginViewModelAccount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, for the code edit field in slot 2 and
     * loginViewModel.code, whose changes come back as local id 2 and bit 0x4.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.get()
            //         is loginViewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                ObservableField<String> loginViewModelCode = loginViewModel.code;
                if (loginViewModelCode != null) {
                    loginViewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the password edit field in slot 3 and loginViewModel.password, whose
     * changes come back as local id 6 and bit 0x40.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.get()
            //         is loginViewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                ObservableField<String> loginViewModelPassword = loginViewModel.password;
                if (loginViewModelPassword != null) {
                    loginViewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * The 10 is the count of binding slots in the layout, indices 0 through 9 of the array the
     * private constructor reads.
     */
    public FgtLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable fields this binding can watch, matching local
     * ids 0 to 6 in onFieldChange and updateRegistration. The views in slots 9 and 4 are handed to
     * the base constructor.
     */
    private FgtLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, once the view is
        // held in a field.
        this.loginAgreement.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.registerGetCode.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags starts as all ones from its initializer and
        // is narrowed here to 0x100.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 alone. Every mask tested in executeBindings includes
     * 0x100, so this one bit refreshes all views and is the only bit that attaches the text
     * watchers. For example, 0x100 & 0x182 is nonzero, so the account text is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is pending, including the all-ones start value.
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
     * Only BR.loginViewModel is handled. For any other id nothing changes and false is returned.
     * Under the right id, an object that is not a LoginViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.branozo.joytogether.ui.lar.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which every read mask in executeBindings includes. A new or null view model
     * therefore makes every field be reread and every observer registration move to the new
     * instance's fields. notifyPropertyChanged tells listeners of this binding itself that the
     * variable changed.
     */
    public void setLoginViewModel(@Nullable com.branozo.joytogether.ui.lar.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings: 0 countdown, 1
     * account, 2 code, 3 isPsdLogin, 4 agreement, 5 clickable, 6 password. Returning true tells
     * the caller a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLoginViewModelCountdown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeLoginViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeLoginViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeLoginViewModelIsPsdLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeLoginViewModelAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeLoginViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper reacts only to BR._all, the id a whole-value change such as
     * ObservableField.set reports, by OR-ing its own bit into mDirtyFlags. Any other field id
     * returns false and marks nothing.
     */
    private boolean onChangeLoginViewModelCountdown(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelAccount(androidx.databinding.ObservableField<java.lang.String> LoginViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelCode(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsPsdLogin(androidx.databinding.ObservableBoolean LoginViewModelIsPsdLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelAgreement(androidx.databinding.ObservableBoolean LoginViewModelAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelClickable(androidx.databinding.ObservableBoolean LoginViewModelClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads from the view model only the values whose mask overlaps
     * the pending bits, then writes to the views under the same masks. Each mask is the field's
     * own bit plus 0x80 (view model replaced) plus 0x100 (full invalidate). For example, countdown
     * uses 0x181 = 0x1 | 0x80 | 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a field that changes while views are
        // being set marks a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loginViewModelIsPsdLogin = null;
        com.branozo.base.binding.command.BindingCommand loginViewModelGetCode = null;
        java.lang.String loginViewModelCountdownGet = null;
        com.branozo.base.binding.command.BindingCommand loginViewModelLogin = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
        boolean loginViewModelIsPsdLoginNot = false;
        boolean loginViewModelIsPsdLoginGet = false;
        com.branozo.base.binding.command.BindingCommand loginViewModelOnAgreementClick = null;
        java.lang.String loginViewModelIsPsdLoginText = null;
        java.lang.String loginViewModelCodeGet = null;
        com.branozo.base.binding.command.BindingCommand loginViewModelChangeLoginType = null;
        com.branozo.base.binding.command.BindingCommand loginViewModelForget = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCountdown = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelAccount = null;
        androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
        androidx.databinding.ObservableBoolean loginViewModelAgreement = null;
        boolean loginViewModelAgreementGet = false;
        androidx.databinding.ObservableBoolean loginViewModelClickable = null;
        boolean loginViewModelClickableGet = false;
        java.lang.String loginViewModelAccountGet = null;
        java.lang.String loginViewModelPasswordGet = null;
        // Read once, so both phases work on the same instance even if setLoginViewModel runs
        // meanwhile.
        com.branozo.joytogether.ui.lar.login.LoginViewModel loginViewModel = mLoginViewModel;

        // 0x1ff covers bits 0 to 8; if none of them is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated. With a null view model they
            // stay null and are passed on as null.
            if ((dirtyFlags & 0x180L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.getCode
                    loginViewModelGetCode = loginViewModel.getCode;
                    // read loginViewModel.changeLoginType
                    loginViewModelChangeLoginType = loginViewModel.changeLoginType;
                    // read loginViewModel.login
                    loginViewModelLogin = loginViewModel.login;
                    // read loginViewModel.onAgreementClick
                    loginViewModelOnAgreementClick = loginViewModel.onAgreementClick;
                    // read loginViewModel.forget
                    loginViewModelForget = loginViewModel.forget;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.countdown
                    loginViewModelCountdown = loginViewModel.countdown;
                }
                // Moves the observer for local id 0 onto this field, so a later countdown.set()
                // reaches onFieldChange. A null here, from a null view model, drops the old
                // registration.
                updateRegistration(0, loginViewModelCountdown);


                // With no countdown field the text stays null.
                if (loginViewModelCountdown != null) {
                    // read loginViewModel.countdown.get()
                    loginViewModelCountdownGet = loginViewModelCountdown.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.account
                    loginViewModelAccount = loginViewModel.account;
                }
                // Registers local id 1 on account, the same field the slot 1 inverse listener
                // writes to.
                updateRegistration(1, loginViewModelAccount);


                if (loginViewModelAccount != null) {
                    // read loginViewModel.account.get()
                    loginViewModelAccountGet = loginViewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.code
                    loginViewModelCode = loginViewModel.code;
                }
                // Local id 2 watches code; a null view model passes null and drops the
                // registration.
                updateRegistration(2, loginViewModelCode);


                if (loginViewModelCode != null) {
                    // read loginViewModel.code.get()
                    loginViewModelCodeGet = loginViewModelCode.get();
                }
            }
            // Drives the mode switch. When isPsdLogin is false or missing, the later isVisible
            // calls show the code field, view 5 and registerGetCode, and hide the password field
            // and view 6. View 7 gets the other of its two labels.
            if ((dirtyFlags & 0x188L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.isPsdLogin
                    loginViewModelIsPsdLogin = loginViewModel.isPsdLogin;
                }
                // Local id 3 watches isPsdLogin.
                updateRegistration(3, loginViewModelIsPsdLogin);


                if (loginViewModelIsPsdLogin != null) {
                    // read loginViewModel.isPsdLogin.get()
                    loginViewModelIsPsdLoginGet = loginViewModelIsPsdLogin.get();
                }
            // Records in the local copy which branch of isPsdLogin was taken, 0x400 for true and
            // 0x200 for false, as in the flag mapping at the end.
            if((dirtyFlags & 0x188L) != 0) {
                if(loginViewModelIsPsdLoginGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !loginViewModel.isPsdLogin.get()
                loginViewModelIsPsdLoginNot = !loginViewModelIsPsdLoginGet;
                // read loginViewModel.isPsdLogin.get() ? "验证码登录" : "密码登录"
                loginViewModelIsPsdLoginText = ((loginViewModelIsPsdLoginGet) ? ("验证码登录") : ("密码登录"));
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.agreement
                    loginViewModelAgreement = loginViewModel.agreement;
                }
                // Local id 4 watches agreement; a missing field leaves the value false.
                updateRegistration(4, loginViewModelAgreement);


                if (loginViewModelAgreement != null) {
                    // read loginViewModel.agreement.get()
                    loginViewModelAgreementGet = loginViewModelAgreement.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.clickable
                    loginViewModelClickable = loginViewModel.clickable;
                }
                // Local id 5 watches clickable; a missing field leaves the value false.
                updateRegistration(5, loginViewModelClickable);


                if (loginViewModelClickable != null) {
                    // read loginViewModel.clickable.get()
                    loginViewModelClickableGet = loginViewModelClickable.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.password
                    loginViewModelPassword = loginViewModel.password;
                }
                // Local id 6 watches password, the field the slot 3 inverse listener writes to.
                updateRegistration(6, loginViewModelPassword);


                if (loginViewModelPassword != null) {
                    // read loginViewModel.password.get()
                    loginViewModelPasswordGet = loginViewModelPassword.get();
                }
            }
        }
        // The selected state of the agreement view follows agreement and updates on bit 0x10,
        // while its click command changes only on 0x80 or 0x100.
        if ((dirtyFlags & 0x190L) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewSelectedStatus(this.loginAgreement, loginViewModelAgreementGet);
        }
        // Binds each clickable view to its command from the view model: loginAgreement to
        // onAgreementClick, view 6 to forget, view 7 to changeLoginType, the view in slot 8 to
        // login and registerGetCode to getCode.
        if ((dirtyFlags & 0x180L) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginAgreement, loginViewModelOnAgreementClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, loginViewModelForget, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, loginViewModelChangeLoginType, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, loginViewModelLogin, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerGetCode, loginViewModelGetCode, false);
        }
        // Example trace: account.set() marks 0x2. 0x2 & 0x182 is nonzero, so this runs, while
        // masks such as 0x184 and 0x180 miss and their views are left alone.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginViewModelAccountGet);
        }
        // Watchers are attached only under 0x100, which invalidateAll sets. They read
        // mLoginViewModel when fired, so a replaced view model needs no new watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Password mode (true) shows the password field and view 6; code mode shows the code
        // field, view 5 and registerGetCode.
        if ((dirtyFlags & 0x188L) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, loginViewModelIsPsdLoginNot);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, loginViewModelIsPsdLoginGet);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, loginViewModelIsPsdLoginNot);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, loginViewModelIsPsdLoginGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginViewModelIsPsdLoginText);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.registerGetCode, loginViewModelIsPsdLoginNot);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginViewModelCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginViewModelPasswordGet);
        }
        // registerGetCode takes clicks only while clickable is true; a null view model or field
        // gives false, so it stops taking clicks.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.registerGetCode.setClickable(loginViewModelClickableGet);
        }
        // The get-code button shows the countdown string, or null when there is no countdown
        // field.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerGetCode, loginViewModelCountdownGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.countdown
        flag 1 (0x2L): loginViewModel.account
        flag 2 (0x4L): loginViewModel.code
        flag 3 (0x8L): loginViewModel.isPsdLogin
        flag 4 (0x10L): loginViewModel.agreement
        flag 5 (0x20L): loginViewModel.clickable
        flag 6 (0x40L): loginViewModel.password
        flag 7 (0x80L): loginViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !loginViewModel.isPsdLogin.get()
        flag 10 (0x400L): loginViewModel.isPsdLogin.get()
    flag mapping end*/
}
