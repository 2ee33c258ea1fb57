/*
 * Declares the on-boarding layout's binding, with five final view fields that the constructor
 * fills once. Its static inflate and bind entry points all target R.layout.fragment_on_boarding.
 * The plain overloads pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which hand the work to ViewDataBinding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final TextView onBoardingFragmentDescription;
    @NonNull
    public final ImageView onBoardingFragmentIcon;
    @NonNull
    public final TextView onBoardingFragmentLearnMore;
    @NonNull
    public final Button onBoardingFragmentNext;
    @NonNull
    public final TextView onBoardingFragmentTitle;
    /**
     * Subclasses pass in views already cast from their binding array; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView onBoardingFragmentDescription, ImageView onBoardingFragmentIcon,
        TextView onBoardingFragmentLearnMore, Button onBoardingFragmentNext,
        TextView onBoardingFragmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onBoardingFragmentDescription = onBoardingFragmentDescription;
        this.onBoardingFragmentIcon = onBoardingFragmentIcon;
        this.onBoardingFragmentLearnMore = onBoardingFragmentLearnMore;
        this.onBoardingFragmentNext = onBoardingFragmentNext;
        this.onBoardingFragmentTitle = onBoardingFragmentTitle;
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root, which
     * must then be non-null. When false, root, if given, only supplies layout parameters.
     */
    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and inflates through ViewDataBinding.inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_on_boarding; the cast assumes ViewDataBinding
     * returns this binding type for it.
     */
    @NonNull
    public static FragmentOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
    }
}
