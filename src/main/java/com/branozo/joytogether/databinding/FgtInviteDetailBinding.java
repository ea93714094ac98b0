/*
 * Declares the views and the InviteDetailViewModel variable for the fgt_invite_detail layout. The
 * static inflate and bind methods produce instances of it. The two-argument inflate and the
 * one-argument bind pass the default binding component to their deprecated overloads, which do the
 * actual inflation or binding. The subclass supplies the view model setter and the updating of the
 * views.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.invite.detail.InviteDetailViewModel;

public abstract class FgtInviteDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat info;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rankingHead;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    /**
     * Set only through setInviteDetailViewModel, which the subclass implements; the getter returns
     * it as is and may return null.
     */
    @Bindable
    protected InviteDetailViewModel mInviteDetailViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * are stored for direct access by callers.
     */
    protected FgtInviteDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final androidx.appcompat.widget.LinearLayoutCompat info, final androidx.appcompat.widget.LinearLayoutCompat rankingHead
        , final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.rankingHead = rankingHead;
        this.refresh = refresh;
    }

    public abstract void setInviteDetailViewModel(@Nullable InviteDetailViewModel inviteDetailViewModel);

    @Nullable
    public InviteDetailViewModel getInviteDetailViewModel() {
        return mInviteDetailViewModel;
    }

    @NonNull
    public static FgtInviteDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is used here so that callers need no binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgtInviteDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FgtInviteDetailBinding>inflateInternal(inflater, R.layout.fgt_invite_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FgtInviteDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgtInviteDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // The view is inflated without a parent and is not attached anywhere.
        return ViewDataBinding.<FgtInviteDetailBinding>inflateInternal(inflater, R.layout.fgt_invite_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FgtInviteDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FgtInviteDetailBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast is needed because the base bind method returns a generic binding for the given
        // layout id.
        return (FgtInviteDetailBinding)bind(bindingComponent, view, R.layout.fgt_invite_detail);
    }
}
