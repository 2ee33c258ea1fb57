/*
 * Declares the binding type for the activity_revoked layout. It holds the layout's one exposed
 * TextView, revokedReasonText, and offers static factories that either inflate the layout or bind
 * an already inflated view. Every factory goes to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_revoked. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class ActivityRevokedBinding extends ViewDataBinding {
    @NonNull
    public final TextView revokedReasonText;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The TextView
     * arrives already found in the inflated tree.
     */
    protected ActivityRevokedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView revokedReasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.revokedReasonText = revokedReasonText;
    }
    @NonNull
    public static ActivityRevokedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRevokedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRevokedBinding)ViewDataBinding.<ActivityRevokedBinding>inflateInternal(inflater, R.layout.activity_revoked, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRevokedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRevokedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the root view
        // to a hierarchy.
        return (ActivityRevokedBinding)ViewDataBinding.<ActivityRevokedBinding>inflateInternal(inflater, R.layout.activity_revoked, null, false, bindingComponent);
    }
    public static ActivityRevokedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRevokedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to an ActivityRevokedBinding subclass.
        return (ActivityRevokedBinding)bind(bindingComponent, view, R.layout.activity_revoked);
    }
}
