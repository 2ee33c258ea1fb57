/*
 * Asks whether the patient was treated within the last three months, then routes on the answer.
 * The layout reports the choice through onClick into selectedItem. The button then either stores a
 * last visit of 90 in DecisionEngine and opens the start-input flow, or opens
 * RecurringPatientAttentionActivity.
 */
package com.obnefen.realitycheck.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableInt

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ActivityRecurringPatientBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.utils.NavigationHelper

class RecurringPatientActivity : AppCompatActivity() {
    val INVALID_SELECTION = -1
    val MORE_THAN_THREE_MONTHS = 0
    val LESS_THAN_THREE_MONTHS = 1

    /**
     * Starts at INVALID_SELECTION, so the button does nothing until the layout has called onClick
     * with one of the two options.
     */
    val selectedItem = ObservableInt(INVALID_SELECTION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRecurringPatientBinding.inflate(layoutInflater)
        binding.controller = this
        setContentView(binding.root)
        title = getString(R.string.start_treatment_title)
    }

    fun onClick(selection: Int) {
        selectedItem.set(selection)
    }

    fun onButtonClicked() {
        val selection = selectedItem.get()
        // Any other value, including INVALID_SELECTION, falls through both branches and no screen
        // opens.
        if (selection == MORE_THAN_THREE_MONTHS) {
            // No treatment within the last three months
            DecisionEngine.get().setPatientLastVisit(90)
            val intent = NavigationHelper.getStartInputIntent(this)
            startActivity(intent)
        } else if (selection == LESS_THAN_THREE_MONTHS) {
            // Has been in treatment within the last three months
            val intent = Intent(this, RecurringPatientAttentionActivity::class.java)
            startActivity(intent)
        }
    }
}
