/*
 * Shows the patient's treatment recommendations from the DecisionEngine singleton in a list. It
 * lets the user act on or ignore each one, and it enables the finalize button only when every
 * fulfillable recommendation is fulfilled. The adapter is built lazily from the engine's current
 * results. updateRecommendations re-reads those results and recomputes the button state; it runs
 * once the screen is created, after an ignore, and when a child flow returns RESULT_FIRST_USER.
 * Pressing a recommendation hands it to RecommendationActionHandler with this activity as
 * controller, and startFlowForAction launches the target screen. Dev builds add menu items that
 * show raw engine JSON in a dialog.
 */
package com.obnefen.realitycheck.feature.recommendations

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnefen.realitycheck.BuildConfig
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityRecommendationsBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.common.ui.RecyclerViewSpacerDecoration
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideHelper
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideItem
import com.obnefen.realitycheck.feature.receipt.TreatmentReceiptActivity
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationActionsRootAdapter
import com.obnefen.realitycheck.feature.treatment.additional.AddAdditionalMedicationActivity
import com.obnefen.realitycheck.logging.firebase.EGFRCalculatorFlags
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.utils.extensions.views.setOptionalTint
import org.json.JSONObject
import java.lang.ref.WeakReference

class RecommendationsActivity : RecommendationActionController() {

    /**
     * Built on first access, which is the adapter assignment in setupRecyclerView, so it reads the
     * engine's results after onCreate has called clearAllPatientRecommendations. A null
     * recommendations object yields an empty list.
     */
    private val recommendationsAdapter: RecommendationActionsRootAdapter by lazy {
        val allRecommendations =
            (DecisionEngine.get().getPatientRecommendations()?.results ?: listOf())
        RecommendationActionsRootAdapter(
            allRecommendations, ::onRecommendationPressed, ::onRecommendationIgnorePressed, ::onAddAdditionalMedication
        )
    }

    /**
     * Stays null until onCreate assigns it, so an updateRecommendations call made earlier changes
     * the list but skips the button state.
     */
    private var viewBinding : ActivityRecommendationsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EGFRCalculatorFlags.recommendationScreenShown()
        (application as RCApplication).let { app -> app.analytics.screenShown(ScreenShownType.RecommendationScreen) }

        // Runs before setupRecyclerView, so the lazy adapter's first read of the results happens
        // after this call.
        DecisionEngine.get().clearAllPatientRecommendations()
        setTitle(R.string.treatment_plan_title)

        val viewBinding = ActivityRecommendationsBinding.inflate(LayoutInflater.from(this))

        setupActionButton(viewBinding)
        setContentView(viewBinding.root)

        setupRecyclerView(viewBinding)
        // The field is assigned before updateRecommendations so that the computed button state
        // reaches the binding instead of being dropped by the null check.
        this.viewBinding = viewBinding
        updateRecommendations()
        // Posting waits until the list has been laid out, so getFeatureGuideItems can find a first
        // child to highlight. Passing false lets the helper decide whether to show the guide
        // instead of forcing it.
        this.viewBinding?.recommendationsList?.post { presentFeatureGuide(false) }
    }



    private fun setupActionButton(viewBinding: ActivityRecommendationsBinding) {
        // Starts disabled. updateRecommendations computes the state once the screen opens and after
        // each action.
        viewBinding.buttonState = getButtonState(false)
        viewBinding.actionButton.actionButtonRoot.setOnClickListener { onActionButtonPressed() }
    }

    /**
     * Both states use the same finalize label and differ only in the model's enabled or disabled
     * style.
     */
    private fun getButtonState(isEnabled: Boolean): ActionButtonViewModel =
        if (isEnabled) ActionButtonViewModel.baseActionButtonModel(getString(R.string.button_finalize_plan))
        else ActionButtonViewModel.disabledButtonModel(getString(R.string.button_finalize_plan))

    private fun onActionButtonPressed() {
        startActivity(Intent(this, TreatmentReceiptActivity::class.java))
    }

    private fun setupRecyclerView(viewBinding: ActivityRecommendationsBinding) {
        with(viewBinding.recommendationsList) {
            adapter= recommendationsAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@RecommendationsActivity)
            addItemDecoration(RecyclerViewSpacerDecoration(this@RecommendationsActivity))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Literal 1 and the three request codes from the base class refresh the list only when
            // the child screen returns RESULT_FIRST_USER. Any other result for these codes is
            // dropped without calling super.
            1, DrugInteractionRequestCode, ReplaceFlowRequestCode, AddAddtionalMedicationRequestCode ->
                if (resultCode == RESULT_FIRST_USER) updateRecommendations()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    private fun onRecommendationPressed(patientRecommendation: RecommendationAction) {
        RecommendationActionHandler.handleRecommendation(applicationContext, patientRecommendation, this)
    }

    /**
     * Only FulfillableRecommendation can be ignored; for any other type the press does nothing and
     * the list is not refreshed.
     */
    private fun onRecommendationIgnorePressed(patientRecommendation: RecommendationAction) {
        (patientRecommendation as? FulfillableRecommendation)?.let {
            RecommendationActionHandler.handleIgnoreAction(it)
            updateRecommendations()
        }
    }

    override fun updateRecommendations() {
        val allRecommendations =
            (DecisionEngine.get().getPatientRecommendations()?.results ?: listOf())
        recommendationsAdapter.updateRecommendations(allRecommendations)

        // Starts at true and ANDs each item, so one unfulfilled item disables the button, while
        // non-fulfillable items count as fulfilled. For example, [fulfilled, non-fulfillable,
        // unfulfilled] gives true, true, false, which disables the button. An empty list stays
        // true and enables it. It reads the adapter's list after the update above.
        val hasFullfilledRecommendation = recommendationsAdapter.recommendations.fold(true) { acc, recommendationAction ->
            acc && ((recommendationAction as? FulfillableRecommendation)?.isFullFilled() ?: true)
        }
        viewBinding?.buttonState = getButtonState(hasFullfilledRecommendation)
    }

    override fun startFlowForAction(action: RecommendationAction, targetActivity: Class<*>, requestCode: Int) {
        // The target screen receives the recommendation's resultId under this string key, and its
        // result comes back through onActivityResult with the given request code.
        startActivityForResult(Intent(this, targetActivity).also {
            it.putExtra("ACTION_RESULT_ID_INTENT_KEY", action.resultId)
        }, requestCode)
    }

    private fun onAddAdditionalMedication() {
        startActivityForResult(Intent(this, AddAdditionalMedicationActivity::class.java), AddAddtionalMedicationRequestCode)
        // Must follow startActivityForResult to apply the slide-up entry animation to the newly
        // started screen.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The debug items are inflated only in the dev flavor and before the regular options, so
        // they come first in the menu.
        if (BuildConfig.FLAVOR == "dev") {
            menuInflater.inflate(R.menu.debug_menu_options, menu)
        }
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    /**
     * The two debug ids can only be selected when the dev menu was inflated. Each handled branch
     * returns true to consume the event.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.debug_button -> {
            presentBottomsheet("Recommendations", DecisionEngine.get().debugGetPatientRecommendationsJSON()); true
        }
        R.id.debug_patient_button -> {
            presentBottomsheet("Patient data", DecisionEngine.get().getCurrentPatientJSON()); true
        }
        R.id.menu_options -> {
            // Passes a callback that reopens the feature guide with force set to true.
            OptionsHelper.showOptions(this, supportFragmentManager, { presentFeatureGuide(true) }, true); true
        }
        else -> super.onOptionsItemSelected(item)
    }
    
    private fun presentBottomsheet(title: String, json: String) {
        val alertDialog = AlertDialog.Builder(this)
        // Parsing fails with a JSONException if the engine string is not a JSON object.
        // toString(4) pretty-prints it with four-space indentation.
        val jsonString = JSONObject(json).toString(4)
        val sizeStandardDp = resources.getDimensionPixelSize(R.dimen.regularMargin)
        // A vertical LinearLayout holding the header row and the JSON text. Scrolling comes from
        // the text view's ScrollingMovementMethod, not from this container.
        val scrollView = LinearLayout(this)
        // The vertical padding is twice the horizontal padding, which is the regularMargin
        // dimension in pixels.
        scrollView.setPadding(
            sizeStandardDp,
            sizeStandardDp*2,
            sizeStandardDp,
            sizeStandardDp*2
        )
        scrollView.clipToPadding = false
        scrollView.clipChildren = false
        scrollView.orientation = LinearLayout.VERTICAL
        scrollView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0f
        ).apply {
            this.gravity = Gravity.END
        }
        alertDialog.setView(scrollView)

        val topLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        val closeImage = ImageView(this).apply {
            setImageResource(R.drawable.ic_close_gray)
            setOptionalTint(R.color.dangerRed)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            ).apply {
                this.bottomMargin = sizeStandardDp
                this.topMargin = sizeStandardDp
            }
            setPadding(sizeStandardDp, sizeStandardDp, sizeStandardDp, sizeStandardDp)
        }

        val textView = TextView(this).apply {
            text = title
            setTypeface(this.typeface, Typeface.BOLD_ITALIC)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                this.marginStart = 10
                this.gravity = Gravity.CENTER_VERTICAL
            }
        }
        topLayout.addView(closeImage)
        topLayout.addView(textView)

        val jsonText = TextView(this).apply {
            text = jsonString
            movementMethod = ScrollingMovementMethod()
            // Long press copies the JSON to the clipboard
            setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    // If the service is missing or not a ClipboardManager, nothing is copied, but
                    // the toast still appears.
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip = ClipData.newPlainText("JSON", text)
                    clipboard?.setPrimaryClip(clip)

                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
                    return true
                }
            })
        }
        with(scrollView) {
            addView(topLayout)
            addView(jsonText)
        }

        // The dialog must exist before the close icon's listener can capture it to dismiss it.
        val dialog = alertDialog.create()
        closeImage.setOnClickListener { WeakReference(dialog).get()?.dismiss() }

        dialog.show()
    }

    private fun presentFeatureGuide(force: Boolean) {
        // The string key and the force flag go straight to FeatureGuideHelper together with the
        // items to highlight.
        FeatureGuideHelper().presentFeatureGuideOverlay(this, "n_recommendations", getFeatureGuideItems(), force)
    }
    private fun getFeatureGuideItems(): MutableList<FeatureGuideItem> {
        // The first child is null when the list has no laid-out rows, and then an empty list is
        // returned.
        val recommendationViewHolder = viewBinding?.recommendationsList?.getChildAt(0)
        val recommendationNode = recommendationViewHolder?.let { FeatureGuideItem(it, R.string.feature_guide_recommended_treatment, null) }
        return listOfNotNull(recommendationNode).toMutableList()
    }

}
