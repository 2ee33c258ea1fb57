/*
 * Builds an AlertDialog that shows a caller-supplied RecyclerView adapter under a header, with
 * optional left and right buttons and a close icon. Chained setters only store configuration in
 * fields, and onCreateDialog reads those fields, so the setters must be called before the dialog
 * is created. Each button's enabled state follows its model's isEnabled through a property-changed
 * callback. updateButton sets the left model's flag, which lets a list's selection callback enable
 * or disable the left button.
 */
package com.obnefen.realitycheck.fragments.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.DialogListLayoutBinding
import com.obnefen.realitycheck.fragments.dialogs.viewmodels.DialogButtonViewModel
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel

class DialogListFragment : DialogFragment(), DialogCallback, DialogListCallback
{
    private var headerViewModel: IconTitleViewModel? = null
    private var leftButtonViewModel: DialogButtonViewModel? = null
    private var rightButtonViewModel: DialogButtonViewModel? = null
    private var recyclerAdapter: RecyclerView.Adapter<*>? = null
    // Set by setShouldDisableLoadIcon; when true, the close icon is hidden.
    private var shouldDisableCloseIcon = false
    private var showDividerLines = true
    private var viewBinding: DialogListLayoutBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialogBuilder = AlertDialog.Builder(context)
        val dialogView =
                DialogListLayoutBinding.inflate(LayoutInflater.from(context)).also {
                    it.headerModel = headerViewModel
                    if (showDividerLines)
                    {
                        it.listDialogRecyclerView.addItemDecoration(
                                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                                    // The light gray drawable is applied only when a context
                                    // exists and the resource resolves; otherwise the decoration
                                    // keeps the divider it was built with.
                                    context?.let { drawableWithContext ->
                                        ContextCompat.getDrawable(
                                                drawableWithContext,
                                                R.drawable.divider_light_gray
                                        )?.let { ColorDrawable ->
                                            setDrawable(ColorDrawable)
                                        }
                                    }
                                }
                        )
                    }
                    // The overscroll effect shows only when the list is longer than the space it
                    // has.
                    it.listDialogRecyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                    it.listDialogRecyclerView.layoutManager = LinearLayoutManager(context)
                    it.listDialogRecyclerView.adapter = recyclerAdapter
                }
        dialogBuilder.setView(dialogView.root)
        val dialog = dialogBuilder.create()

        // With no button models, the whole button row is hidden, and INVISIBLE still keeps its
        // space in the layout. With at least one model, setupButton hides whichever side has none.
        if (leftButtonViewModel == null && rightButtonViewModel == null)
        {
            dialogView.listDialogButtonsContainerWrapper.dialogButtonContainer.visibility = View.INVISIBLE
        }
        else
        {
            setupButton(dialogView.listDialogButtonsContainerWrapper.buttonLayoutLeftButton, leftButtonViewModel)
            setupButton(dialogView.listDialogButtonsContainerWrapper.buttonLayoutRightButton, rightButtonViewModel)
        }

        dialogView.header.listDialogCloseIcon.apply {
            visibility = if (shouldDisableCloseIcon) View.GONE else View.VISIBLE
            // Closing here dismisses the dialog without calling any button listener.
            setOnClickListener { dismiss() }
        }

        viewBinding = dialogView
        return dialog
    }

    private fun setupButton(button: Button, model: DialogButtonViewModel?)
    {
        if (model == null)
        {
            button.visibility = View.GONE
            return
        }

        // Keeps the button in step with later changes to isEnabled, such as those made through
        // updateButton.
        model.isEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback()
        {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int)
            {
                // A sender that is not an ObservableBoolean leaves the button as it is.
                button.isEnabled = (sender as? ObservableBoolean)?.get() ?: return
            }
        })

        // Sets the starting state, because the callback above fires only on later changes.
        button.isEnabled = model.isEnabled.get()
        button.setText(model.titleRes)
        button.setOnClickListener {
            // The dialog is dismissed before the listener runs.
            dismiss()
            model.listener?.invoke()
        }
    }

    // Returns this for chaining. The stored value is read only in onCreateDialog, so setting it
    // after the dialog is built does not change that dialog.
    fun setHeaderViewModel(model: IconTitleViewModel): DialogListFragment
    {
        this.headerViewModel = model
        return this
    }

    fun setRecyclerAdapter(recyclerAdapter: RecyclerView.Adapter<*>): DialogListFragment
    {
        this.recyclerAdapter = recyclerAdapter
        return this
    }

    fun setShowDividerLines(showDividerLines: Boolean): DialogListFragment
    {
        this.showDividerLines = showDividerLines
        return this
    }

    fun setLeftButtonViewModel(model: DialogButtonViewModel): DialogListFragment
    {
        this.leftButtonViewModel = model
        return this
    }

    fun setRightButtonViewModel(model: DialogButtonViewModel): DialogListFragment
    {
        this.rightButtonViewModel = model
        return this
    }

    fun setShouldDisableLoadIcon(shouldDisable: Boolean): DialogListFragment
    {
        this.shouldDisableCloseIcon = shouldDisable
        return this
    }

    // Only the left button's model changes. Once the dialog is built, the registered callback
    // carries the change to the button; before that, the value becomes the button's starting
    // state.
    override fun updateButton(canProceed: Boolean)
    {
        leftButtonViewModel?.isEnabled?.set(canProceed)
    }

    fun getRecyclerAdapter(): RecyclerView.Adapter<*>?
    {
        return recyclerAdapter
    }

    /**
     * This method does nothing. It is implemented because DialogCallback requires this method to exist.
     */
    override fun toggleLeftButton(enabled: Boolean)
    {
    }
}
