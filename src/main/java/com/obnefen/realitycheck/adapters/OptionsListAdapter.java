/*
 * Shows an options menu as a RecyclerView list whose rows are chosen once, at construction. The
 * choice depends on the showReset flag, on whether the decision engine's init result has a
 * guideline URL, on whether a feature-guide callback was given, and on login state. Each row pairs
 * an icon and a title with a click listener, and the view holder applies all three when binding.
 * The reset and feature-guide rows first call the supplied dismissOnClick to close the menu, then
 * do their own work. Rows never change after construction, so a later change in login state does
 * not update the list.
 */
package com.obnefen.realitycheck.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.activities.AboutActivity;
import com.obnefen.realitycheck.activities.LoginFlowActivity;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine;
import com.obnefen.realitycheck.decisionenginewrapper.models.initialize.InitResult;
import com.obnefen.realitycheck.enums.DialogButtonContainerType;
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment;
import com.obnefen.realitycheck.utils.NavigationHelper;
import com.obnefen.realitycheck.utils.SettingsHelper;
import com.obnefen.realitycheck.utils.validation.ActivationHelper;

import java.util.ArrayList;

public class OptionsListAdapter extends RecyclerView.Adapter<OptionsListAdapter.OptionsViewHolder> {

    /**
     * Used only to show the reset confirmation dialog.
     */
    private final FragmentManager supportFragmentManager;
    /**
     * Closes the host menu. The reset dialog's Cancel button also uses it.
     */
    private final View.OnClickListener dismissOnClick;
    private final View.OnClickListener featureGuideClickedCallback;
    private final boolean showReset;
    private final ArrayList<OptionsItemViewModel> items = new ArrayList<>();

    /**
     * Read once, when the adapter is created. It may be null, so both the row setup and the
     * download handler check it before use.
     */
    private InitResult decisionEngineInitialResult = DecisionEngine.Companion.get().getInitializeResult();

    public OptionsListAdapter(View.OnClickListener dismissOnClick,
                              FragmentManager supportFragmentManager,
                              View.OnClickListener featureGuideClickedCallback,
                              boolean showReset
    ) {
        this.dismissOnClick = dismissOnClick;
        this.supportFragmentManager = supportFragmentManager;
        this.featureGuideClickedCallback = featureGuideClickedCallback;
        this.showReset = showReset;
        // The listener fields below are declared after this constructor, but Java runs field
        // initializers before the constructor body. They are therefore already non-null when the
        // rows capture them here.
        setupOptionItems();
    }

    /**
     * Example: with showReset true, a guideline URL, a callback and no login, the rows are reset,
     * about, guideline, feature guide, login and create profile, six in all. With none of these
     * and a logged-in user, only about and logout remain.
     */
    private void setupOptionItems() {
        if (showReset) {
            items.add(new OptionsItemViewModel(R.drawable.ic_options_reset_grey, R.string.button_title_share_reset_data, onResetClicked));
        }
        items.add(new OptionsItemViewModel(R.drawable.ic_options_info_grey, R.string.menu_about, onAboutClicked));
        // The guideline row is added only when there is an init result and its guideline URL is
        // non-null.
        if (decisionEngineInitialResult != null && decisionEngineInitialResult.getPdfGuideline().getUrl() != null) {
            items.add(new OptionsItemViewModel(R.drawable.icon_guidelines, R.string.download_guideline, onDownloadGuidelineClicked));
        }
        // The row exists only when a callback was given, so onFeatureGuideClicked never runs with
        // a null callback.
        if (featureGuideClickedCallback != null) {
            items.add(new OptionsItemViewModel(R.drawable.ic_user_instructions, R.string.feature_guide, onFeatureGuideClicked));
        }

        // A logged-in user gets a single logout row. Otherwise two rows are added, one for login
        // and one for creating a profile.
        if (ActivationHelper.isLoggedIn()) {
            items.add(new OptionsItemViewModel(R.drawable.ic_logout, R.string.log_out_button_title, onLogoutClicked));
        } else {
            items.add(new OptionsItemViewModel(R.drawable.ic_login, R.string.login_login_button_title, onUserLoginClicked));
            items.add(new OptionsItemViewModel(R.drawable.ic_create_profile, R.string.legacy_landing_sign_up_button_title, onCreateUserClicked));
        }
    }

    private View.OnClickListener onFeatureGuideClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes the menu first, then hands the click to the caller's callback.
            dismissOnClick.onClick(v);
            featureGuideClickedCallback.onClick(v);
        }
    };

    private View.OnClickListener onResetClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The menu closes before the confirmation dialog opens, so the two are never on screen
            // together.
            dismissOnClick.onClick(view);

            DialogTextFragment dialogTextFragment = new DialogTextFragment();
            dialogTextFragment.setTitle(view.getContext().getString(R.string.popover_header_are_you_sure))
                    .setTitleColor(R.color.darkBlueText)
                    .setIconId(R.drawable.ic_options_info_dark_blue)
                    .setInfoText(view.getContext().getString(R.string.alert_reset_message))
                    .setButtonContainerType(DialogButtonContainerType.TWO_BUTTONS_CONTAINER)
                    .setLeftButtonStringRes(R.string.button_title_cancel)
                    .setLeftButtonListener(dismissOnClick)
                    .setRightButtonStringRes(R.string.button_title_reset)
                    .setRightButtonBackgroundRes(R.drawable.button_blue_background_selector)
                    .setRightButtonTextColorRes(R.color.button_blue_text_selector)
                    .setRightButtonsListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The reset flow starts only when the user confirms with the
                            // right-hand button.
                            NavigationHelper.INSTANCE.initResetFlow(view.getContext());
                        }
                    });

            // The tag identifies this dialog within the fragment manager.
            dialogTextFragment.show(supportFragmentManager, "RESET_ALERT");


        }
    };

    private View.OnClickListener onAboutClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent aboutIntent = new Intent(view.getContext(), AboutActivity.class);
            view.getContext().startActivity(aboutIntent);

            // The slide transition is applied only when the context is an Activity. Other contexts
            // keep the default animation.
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out);
            }
        }
    };

    private View.OnClickListener onDownloadGuidelineClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (decisionEngineInitialResult != null) {
                // The URL is read again at click time. It is shown as an ACTION_VIEW intent with
                // the PDF MIME type, wrapped in a chooser so the user picks the viewer app.
                String pdfFileUrl = decisionEngineInitialResult.getPdfGuideline().getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(pdfFileUrl), "application/pdf");
                Intent chooser = Intent.createChooser(intent, view.getContext().getString(R.string.download_guideline_app_chooser_title));
                view.getContext().startActivity(chooser);
            }
        }
    };

    private View.OnClickListener onLogoutClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Stored doctor and session data are cleared before anything else. Because of this
            // order, they are cleared even if the context below is null.
            ActivationHelper.clearDoctor();
            ActivationHelper.clearSessionId();

            Context context = view.getContext();
            // With a null context, settings are not reset and no navigation happens.
            if (context != null) {
                SettingsHelper.reset(context);
                Intent intent = new Intent(context, StartTreatmentActivity.class);
                context.startActivity(intent);
            }
        }
    };

    private View.OnClickListener onCreateUserClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), LoginFlowActivity.class);
            // The create-profile and login listeners open the same activity. They differ only in
            // which boolean extra key they set.
            intent.putExtra("CREATE_NEW_USER_CLICKED", true);
            view.getContext().startActivity(intent);
        }
    };

    private View.OnClickListener onUserLoginClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), LoginFlowActivity.class);
            intent.putExtra("LOGIN_CLICKED", true);
            view.getContext().startActivity(intent);
        }
    };


    @Override
    public OptionsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View itemView = layoutInflater.inflate(R.layout.list_item_options, viewGroup, false);
        return new OptionsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OptionsViewHolder optionsViewHolder, int position) {
        optionsViewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class OptionsViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;

        OptionsViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.options_item_icon);
            titleView = itemView.findViewById(R.id.options_item_title);
        }

        public void bind(OptionsItemViewModel item) {
            iconView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), item.iconRes));
            titleView.setText(item.stringRes);
            // The listener is set on every bind because recycled holders are reused for different
            // rows.
            itemView.setOnClickListener(item.onClick);
        }
    }

    /**
     * Describes one menu row: an icon drawable, a title string resource, and the action to run on
     * tap. All three are fixed at creation.
     */
    class OptionsItemViewModel {
        final int iconRes;

        final int stringRes;

        final View.OnClickListener onClick;

        OptionsItemViewModel(int iconRes, int stringRes, View.OnClickListener onClick) {
            this.iconRes = iconRes;
            this.stringRes = stringRes;
            this.onClick = onClick;
        }
    }
}
