/*
 * Builds a styled alert dialog with an icon, a title, a body text and up to two buttons,
 * configured through chained setters before the fragment is shown. Each setter only stores a value
 * and returns this, so a caller can write new
 * DialogTextFragment().setTitle(...).setIconId(...).show(...). onCreateDialog reads those fields
 * once, when the dialog is created, and fails if the required ones are missing. Integer resource
 * fields use -1 to mean not set. The button container type decides which of the two buttons are
 * visible. Each button's click closes the dialog before running the caller's listener.
 */
package com.obnefen.realitycheck.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.databinding.DialogTextLayoutBinding;
import com.obnefen.realitycheck.enums.DialogButtonContainerType;

public class DialogTextFragment extends DialogFragment {
    /**
     * Defaults to a single left button, so a caller that never picks a type still gets one button
     * labelled OK.
     */
    private DialogButtonContainerType buttonContainerType = DialogButtonContainerType.ONE_BUTTON_CONTAINER;

    private String title;
    private String infoText;

    /**
     * The -1 values below mean not set. iconId and titleColor must be set before showing, while
     * iconTint, the button strings and the right-button styling are simply skipped when left at
     * -1.
     */
    private int iconId = -1;
    private int iconTint = -1;
    private int background = R.drawable.background_no_border;
    private int titleColor = -1;

    private View.OnClickListener leftButtonListener;
    private int leftButtonStringRes = -1;
    /**
     * Passed to setEnabled when the left button is built, so false shows the button disabled.
     */
    private boolean leftButtonInitialState = true;

    private int rightButtonStringRes = -1;
    private int rightButtonBackgroundRes = -1;
    private int rightButtonTextColorRes = -1;
    private View.OnClickListener rightButtonsListener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Title, info text, icon and title colour have no usable default, so creating the dialog
        // without any one of them throws instead of showing a half-filled dialog.
        if (title == null || infoText == null || iconId == -1 || titleColor == -1) {
            throw new IllegalStateException("DialogTextFragment show() called before proper setters were called");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // The binding's root view becomes the dialog's whole content, so the title, icon, text and
        // buttons all come from this layout rather than from AlertDialog's own title and button
        // slots.
        DialogTextLayoutBinding viewBinding = DialogTextLayoutBinding.inflate(LayoutInflater.from(getContext()));
        viewBinding.dialogTextTitle.setText(title);
        viewBinding.dialogTextTitle.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        viewBinding.dialogTextInfoText.setText(infoText);
        viewBinding.dialogTextIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
        // Without a tint the drawable keeps its own colours.
        if (iconTint != -1) {
            ImageViewCompat.setImageTintList(viewBinding.dialogTextIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), iconTint)));
        }
        viewBinding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), background));

        AlertDialog dialog = builder.setView(viewBinding.getRoot()).create();

        // Defaults match the two-button case except for the right button. The container stays
        // shown and only TWO_BUTTONS_CONTAINER makes the right button visible.
        int dialogButtonContainerVisibility = View.VISIBLE;
        int rightButtonsVisibility = View.GONE;

        switch (buttonContainerType) {
            // The whole container is hidden. The left button is still configured when a string was
            // given, so its label, listener and enabled state are set even though it is not shown.
            case ZERO_BUTTONS_CONTAINER:
                dialogButtonContainerVisibility = View.GONE;
                if (leftButtonStringRes != -1) {
                    setupLeftButton(viewBinding.dialogTextButtonsContainerWrapper.buttonLayoutLeftButton);
                }
                break;
            case ONE_BUTTON_CONTAINER:
                setupLeftButton(viewBinding.dialogTextButtonsContainerWrapper.buttonLayoutLeftButton);
                break;
            case TWO_BUTTONS_CONTAINER:
                rightButtonsVisibility = View.VISIBLE;
                setupLeftButton(viewBinding.dialogTextButtonsContainerWrapper.buttonLayoutLeftButton);
                setupRightButton(viewBinding.dialogTextButtonsContainerWrapper.buttonLayoutRightButton);
                break;
        }

        // Visibilities are applied after the switch so that each branch only has to change the two
        // local values.
        viewBinding.dialogTextButtonsContainerWrapper.dialogButtonContainer.setVisibility(dialogButtonContainerVisibility);
        viewBinding.dialogTextButtonsContainerWrapper.buttonLayoutRightButton.setVisibility(rightButtonsVisibility);

        return dialog;
    }

    /**
     * Falls back to the OK string when no label was set, for example in the EULA disagree dialog,
     * which only sets the title, icon, colour and text.
     */
    private void setupLeftButton(Button button) {
        if (leftButtonStringRes != -1) {
            button.setText(leftButtonStringRes);
        } else {
            button.setText(R.string.button_title_ok);
        }

        button.setEnabled(leftButtonInitialState);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener runs afterwards, so a listener
                // that opens another screen or dialog does not find this one still on top.
                dismiss();
                if (leftButtonListener != null) {
                    leftButtonListener.onClick(v);
                }
            }
        });
    }

    /**
     * Unlike the left button there is no label fallback, so with rightButtonStringRes at -1 the
     * button keeps whatever text the layout gives it.
     */
    private void setupRightButton(Button button) {
        if (rightButtonStringRes != -1) {
            button.setText(rightButtonStringRes);
        }
        if (rightButtonBackgroundRes != -1) {
            button.setBackgroundResource(rightButtonBackgroundRes);
        }
        if (rightButtonTextColorRes != -1) {
            // Uses a colour state list rather than a single colour, so the resource can give
            // different colours for states such as pressed or disabled.
            button.setTextColor(ContextCompat.getColorStateList(getContext(), rightButtonTextColorRes));
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightButtonsListener != null) {
                    rightButtonsListener.onClick(v);
                }
            }
        });
    }

    public DialogTextFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogTextFragment setInfoText(String infoText) {
        this.infoText = infoText;
        return this;
    }

    public DialogTextFragment setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public DialogTextFragment setIconTint(int iconTint) {
        this.iconTint = iconTint;
        return this;
    }

    public DialogTextFragment setBackground(int background) {
        this.background = background;
        return this;
    }

    public DialogTextFragment setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public DialogTextFragment setButtonContainerType(DialogButtonContainerType buttonContainerType) {
        this.buttonContainerType = buttonContainerType;
        return this;
    }

    public DialogTextFragment setLeftButtonListener(View.OnClickListener leftButtonListener) {
        this.leftButtonListener = leftButtonListener;
        return this;
    }

    public DialogTextFragment setLeftButtonStringRes(int leftButtonStringRes) {
        this.leftButtonStringRes = leftButtonStringRes;
        return this;
    }

    public DialogTextFragment setLeftButtonInitialState(boolean leftButtonInitialState) {
        this.leftButtonInitialState = leftButtonInitialState;
        return this;
    }

    public DialogTextFragment setRightButtonsListener(View.OnClickListener rightButtonsListener) {
        this.rightButtonsListener = rightButtonsListener;
        return this;
    }

    public DialogTextFragment setRightButtonStringRes(int rightButtonStringRes) {
        this.rightButtonStringRes = rightButtonStringRes;
        return this;
    }

    public DialogTextFragment setRightButtonBackgroundRes(int rightButtonBackgroundRes) {
        this.rightButtonBackgroundRes = rightButtonBackgroundRes;
        return this;
    }

    public DialogTextFragment setRightButtonTextColorRes(int rightButtonTextColorRes) {
        this.rightButtonTextColorRes = rightButtonTextColorRes;
        return this;
    }
}
