/*
 * Shows comorbidities in a two-column grid, then passes the user's picks to the decision engine
 * and opens the untolerated-drugs screen. The adapter is built from the engine's list and calls
 * back on selection changes. That callback switches the action button between a skip model and a
 * continue model through the observable state that the layout reads via its controller. A feature
 * guide overlay points at the first grid icon. It is requested unforced after the first layout and
 * forced from the options menu.
 */
package com.obnefen.realitycheck.feature.comorbidities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityComorbiditiesBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.feature.comorbidities.ui.ComorbiditiesAdapter
import com.obnefen.realitycheck.feature.common.ui.RecyclerViewSpacerDecoration
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideHelper
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideItem
import com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.views.CheckableImageView
import com.obnefen.realitycheck.views.CheckableViewContainer

class ComorbiditiesActivity : AppCompatActivity() {
    private var viewBinding: ActivityComorbiditiesBinding? = null

    /**
     * An ObservableField, so bound views refresh whenever a new model is set.
     */
    val actionButtonState: ObservableField<ActionButtonViewModel> = ObservableField()
    /**
     * Built during property initialization, so DecisionEngine.get() runs when the activity object
     * is created, before onCreate. A null comorbidity list produces an empty grid.
     */
    val adapter: ComorbiditiesAdapter = ComorbiditiesAdapter(DecisionEngine.get().getComorbidities() ?: listOf(), this::updateActionButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as RCApplication).analytics.screenShown(ScreenShownType.ComorbiditiesScreen)

        setTitle(R.string.node_title_comorbidities)
        viewBinding = ActivityComorbiditiesBinding.inflate(layoutInflater).also { binding ->
            binding.controller = this

            // Starts in the no-selection state, with a skip button.
            updateActionButton(false)
            binding.comorbiditiesActionButton.root.setOnClickListener { onActionButtonPressed() }

            binding.comorbiditiesList.adapter = adapter
            binding.comorbiditiesList.layoutManager = GridLayoutManager(this, 2)
            binding.comorbiditiesList.addItemDecoration(
                RecyclerViewSpacerDecoration(this, R.dimen.smallMargin, R.dimen.regularMargin)
            )
            setContentView(binding.root)
            // Posting defers the guide until after the list has laid out its children. Run
            // synchronously, getChildAt(0) would find no child and the guide would get no items.
            binding.comorbiditiesList.post { presentFeatureGuide(false) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_options -> {
                OptionsHelper.showOptions(this, supportFragmentManager, { presentFeatureGuide(true) }, true)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun presentFeatureGuide(force: Boolean) {
        val featureGuideHelper = FeatureGuideHelper()
        val featureGuideItems = getFeatureGuideItems()
        // The key identifies this screen's guide to FeatureGuideHelper. force is false for the
        // automatic request and true when the user asks from the options menu.
        featureGuideHelper.presentFeatureGuideOverlay(this, "n_comorbidities", featureGuideItems, force)
    }

    private fun getFeatureGuideItems(): MutableList<FeatureGuideItem> {
        val descriptions = ArrayList<FeatureGuideItem>()
        // Highlight the icon of the first comorbidity in the grid
        val comorbiditiesContainer = viewBinding?.comorbiditiesList?.getChildAt(0) as? CheckableViewContainer
        // Both casts are safe casts. If the first child is missing or has an unexpected type, no
        // item is added and the helper receives an empty list.
        val icon = comorbiditiesContainer?.getChildAt(0) as? CheckableImageView
        icon?.let {
            descriptions.add(FeatureGuideItem(it, R.string.feature_guide_input_model_data_multipicker, null))
        }

        return descriptions
    }

    /**
     * true gives the regular continue button, and false gives the skip model with the
     * no-comorbidities label.
     */
    private fun updateActionButton(hasSelectedComorbidity: Boolean) {
        if (hasSelectedComorbidity) {
            actionButtonState.set(ActionButtonViewModel.baseActionButtonModel(getString(R.string.node_comorbidities_button_text)))
        } else {
            actionButtonState.set(ActionButtonViewModel.skipActionButtonModel(getString(R.string.button_no_comorbidities)))
        }
    }

    private fun onActionButtonPressed() {
        val engine = DecisionEngine.get()
        // The checked ids are read at press time and may be empty, which is the skip path. This
        // activity is not finished, so Back returns to the grid.
        engine.setPatientComorbidities(this.adapter.getCheckedIds())
        startActivity(Intent(this, UntoleratedDrugsActivity::class.java))
    }
}
