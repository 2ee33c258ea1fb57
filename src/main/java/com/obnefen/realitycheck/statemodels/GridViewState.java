package com.obnefen.realitycheck.statemodels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The model which keeps track of the current view state of the question grid. This keeps track of:
 * - The continue and reset buttons
 * - The info text
 * - The state of the bottom area which shows the calculated result
 */
public class GridViewState extends BaseObservable {
    private ActionButtonViewModel continueButtonModel;
    private ActionButtonViewModel resetButtonModel;

    private int resultContainerVisibility;
    private int resetButtonVisibility;

    private String infoText;

    private InputResultState resultState;

    /**
     * Constructs a new view state model
     */
    public GridViewState(InputResultState resultState, int resultContainerVisibility, ActionButtonViewModel continueButtonModel,
                         int resetButtonVisibility, ActionButtonViewModel resetButtonModel, String infoText) {
        this.resultState = resultState;
        this.resultContainerVisibility = resultContainerVisibility;
        this.resetButtonVisibility = resetButtonVisibility;
        this.continueButtonModel = continueButtonModel;
        this.infoText = infoText;

        // Only set this if a model was given
        if(resetButtonModel != null) {
            this.resetButtonModel = resetButtonModel;
        }
    }

    //region Observable Getters

    @Bindable
    public InputResultState getResultState() {
        return resultState;
    }

    /**
     * This setter and the two button-model setters do not notify, so bound views refresh only on a
     * later notification. Only the visibility setters and updateResultState notify.
     */
    public void setResultState(InputResultState resultState) {
        this.resultState = resultState;
    }

    @Bindable
    public int getResultContainerVisibility() {
        return resultContainerVisibility;
    }

    /*
      Sets the visibility of the result container and notifies the observers
     */
    public void setResultContainerVisibility(int resultContainerVisibility) {
        this.resultContainerVisibility = resultContainerVisibility;
        // notifyPropertyChanged takes a generated binding id, so this number has to stay in step
        // with that id.
        notifyPropertyChanged(27);
    }

    @Bindable
    public ActionButtonViewModel getResetButtonModel() {
        return resetButtonModel;
    }

    public void setResetButtonModel(ActionButtonViewModel resetButtonModel) {
        this.resetButtonModel = resetButtonModel;
    }

    @Bindable
    public ActionButtonViewModel getContinueButtonModel() {
        return continueButtonModel;
    }

    public void setContinueButtonModel(ActionButtonViewModel continueButtonModel) {
        this.continueButtonModel = continueButtonModel;
    }

    @Bindable
    public int getResetButtonVisibility() {
        return resetButtonVisibility;
    }

    /*
      Sets the visibility of the reset button and notifies the observers
     */
    public void setResetButtonVisibility(int resetButtonVisibility) {
        this.resetButtonVisibility = resetButtonVisibility;
        // Same rule as above: the number must match the generated binding id that observers listen
        // to.
        notifyPropertyChanged(37);
    }

    /**
     * Updates the result text.
     *  @param resultTitle The title, either normal or error text
     * @param resultInfoText The short description of the result
     * @param textColor The color of the title and the info text
     */
    public void updateResultState(String resultTitle, String resultInfoText, int textColor) {
        // resultState must be non-null here. All three values are changed in place, then one
        // notification covers them.
        resultState.setResultTitle(resultTitle);
        resultState.setResultInfoText(resultInfoText);
        resultState.setResultTextColor(textColor);
        notifyPropertyChanged(20);
    }


    @Bindable
    public String getInfoText() {
        return infoText;
    }

    @Bindable
    public int getInfoTextVisibility() {
        // A null info text hides the view with GONE, so it takes no layout space; any non-null
        // text, even empty, shows it.
        return (infoText == null) ? View.GONE : View.VISIBLE;
    }

    //endregion
}
