/*
 * Shows a warning screen to patients treated within the last three months. Its only action, the
 * button, hands control to NavigationHelper's reset flow rather than continuing toward treatment
 * input.
 */
package com.obnefen.realitycheck.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ActivityRecurringPatientAttentionBinding
import com.obnefen.realitycheck.utils.NavigationHelper

class RecurringPatientAttentionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRecurringPatientAttentionBinding.inflate(layoutInflater)
        binding.controller = this
        setContentView(binding.root)
        title = getString(R.string.recurring_patient_attention_title)
    }

    fun onButtonClicked() {
        // The next step is left entirely to NavigationHelper; this screen keeps no state of its
        // own.
        NavigationHelper.initResetFlow(this)
    }
}
