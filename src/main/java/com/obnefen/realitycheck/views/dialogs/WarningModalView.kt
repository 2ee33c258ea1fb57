/*
 * Shows a threshold warning as a bottom sheet. The layout is inflated when the view is built, but
 * setupBehavior must run before the sheet can expand or collapse. BottomSheetBehavior.from throws
 * unless the view already has a bottom-sheet behavior from a CoordinatorLayout parent.
 * showForAction fills the texts from the ThresholdAction and expands the sheet. For hypoglycemia,
 * the yes and no buttons then rewrite the text in place, while the caller supplies the discontinue
 * action.
 */
package com.obnefen.realitycheck.views.dialogs

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ViewWarningModalLayoutBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.input.extensions.infoTextRes
import com.obnefen.realitycheck.input.extensions.modalTitleRes
import com.obnefen.realitycheck.input.extensions.warningTitleRes
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString

/** View for alert modals that is opened upon threshold action is triggered. */
class WarningModalView : ConstraintLayout {

  @SuppressLint("VisibleForTests")
  private var warningModalBehavior: BottomSheetBehavior<ConstraintLayout>? = null
  private var viewBinding: ViewWarningModalLayoutBinding? = null

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init()
  }

  /**
   * Returns null until setupBehavior has attached a behavior.
   */
  fun getBehaviorState(): Int? {
    return warningModalBehavior?.state
  }

  private fun init() {
    // Passing true attaches the inflated layout as children of this view, and the binding keeps
    // references to them.
    viewBinding = ViewWarningModalLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    viewBinding?.warningModalDiscontinueButton?.text = context.getString(
      R.string.alert_hypoglycemia_discontinue_button,
      context.getString(R.string.project_name)
    )
  }

  fun setupBehavior() {
    // Later calls return early, so only the first behavior and its callback are kept.
    if (warningModalBehavior != null) {
      return
    }

    val behavior = BottomSheetBehavior.from<ConstraintLayout>(this)

    behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      @SuppressLint("SwitchIntDef")
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
          // Any drag is forced back to expanded, so a swipe cannot dismiss the sheet.
          BottomSheetBehavior.STATE_DRAGGING -> warningModalBehavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No action needed
      }
    })
    warningModalBehavior = behavior
  }

  fun showForAction(action: ThresholdAction) {
    viewBinding?.apply {
      // Listeners are set only for hypoglycemia, and other actions leave any earlier listeners in
      // place.
      if (action == ThresholdAction.Hypoglycemia) {
        warningModalYesButton.setOnClickListener(hypoglycemiaOnClick)
        warningModalNoButton.setOnClickListener(hypoglycemiaOnClick)
      }

      warningModalDangerIcon.setImageResource(R.drawable.ic_ce_attention_triangle)

      // A null resource leaves the text from the previous warning on screen, and the same holds
      // for the next two fields.
      action.modalTitleRes
        ?.let { warningModalViewTitle.setText(it) }

      action.warningTitleRes
        ?.let { warningModalWarningTitle.setText(it) }

      action.infoTextRes
        ?.let { warningModalText.setText(it) }

      // This also shows the container again after updateText hid it during an earlier warning.
      warningModalYesNoContainer.visibility =
        if (action == ThresholdAction.Hyperglycemia) View.GONE else View.VISIBLE

      warningModalBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  /**
   * Both buttons share this listener, and it branches on the clicked view's id.
   */
  private val hypoglycemiaOnClick = OnClickListener { view ->
    val ctx = view.context
    when (view.id) {
      R.id.warning_modal_yes_button -> {
        val newTitle = ctx.getString(R.string.alert_hypoglycemia_title_impaired_conciousness)
        val newText = ctx.getString(
          R.string.alert_hypoglycemia_description_impaired_conciousness,
          0.5.toFormattedString(),
          1.0.toFormattedString()
        )
        updateText(newTitle, newText)
        pulseDangerIcon()
      }

      R.id.warning_modal_no_button -> {
        val newText = ctx.getString(
          R.string.alert_hypoglycemia_description_not_impaired_conciousness,
          15.toString(),
          20.toString()
        )
        // A null title keeps the current warning title, so only the body text changes.
        updateText(null, newText)
      }
    }
  }


  @SuppressLint("Recycle")
  private fun pulseDangerIcon() {
    viewBinding?.warningModalDangerIcon?.let {
      // The icon shrinks to 0.15 scale over 250 ms, then one reversed repeat restores it, for 500
      // ms in all.
      val animation = ObjectAnimator.ofPropertyValuesHolder(
        it,
        PropertyValuesHolder.ofFloat("scaleX", 0.15f),
        PropertyValuesHolder.ofFloat("scaleY", 0.15f)
      )
      animation.duration = 250
      animation.repeatCount = 1
      animation.repeatMode = ValueAnimator.REVERSE
      animation.start()
    }
  }

  private fun updateText(
    newTitle: String?,
    info: String?
  ) {
    viewBinding?.apply {
      newTitle?.let { warningModalWarningTitle.text = it }
      warningModalText.text = info
      // Hiding the question means each warning can be answered only once.
      warningModalYesNoContainer.visibility = View.GONE
    }
  }


  fun setDiscontinueButtonOnClick(discontinueCallback: () -> Unit) {
    viewBinding?.warningModalDiscontinueButton?.setOnClickListener {
      discontinueCallback()
    }
  }

  fun hideWarning() {
    // This collapses the sheet rather than setting it to hidden, and it does nothing before
    // setupBehavior.
    warningModalBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
  }
}
