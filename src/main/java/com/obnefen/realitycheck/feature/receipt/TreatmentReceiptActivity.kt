/*
 * Shows the treatment receipt screen for the current patient. onCreate logs the screen to the
 * app's analytics, inflates the binding, fills the header with the current time and the target
 * value, wires the new-patient button and lists the prescription as rows in a RecyclerView. It
 * then asks for the last known location, and on success or failure sends a finished-treatment
 * event to Firebase at most once per treatment id. The binding is kept in viewBinding only after
 * setup, and each onResume reads it to run a two-stage slide-in animation of the receipt
 * container.
 */
package com.obnefen.realitycheck.feature.receipt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityReceiptBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.logging.firebase.UserType
import com.obnefen.realitycheck.logging.firebase.logFinishedTreatment
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.utils.LocationHelper
import com.obnefen.realitycheck.utils.NavigationHelper
import com.obnefen.realitycheck.utils.SettingsHelper
import com.obnefen.realitycheck.utils.extensions.models.toTreatmentReceiptItems
import com.obnefen.realitycheck.utils.validation.ActivationHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TreatmentReceiptActivity : AppCompatActivity() {

    private var viewBinding: ActivityReceiptBinding? = null

    /**
     * Both values are fetched from DecisionEngine on first access (setupRecyclerView and
     * setupHeaderView) and the same result is reused afterwards.
     */
    private val prescription by lazy { DecisionEngine.get().getPatientPrescription() }
    private val target by lazy { DecisionEngine.get().getPatientTargetHbA1c() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val analytics = (application as RCApplication).analytics
        analytics.screenShown(ScreenShownType.ReceiptScreen)
        analytics.drugClass()

        setTitle(R.string.result_view_controller_title)

        val receiptLayout = ActivityReceiptBinding.inflate(LayoutInflater.from(this))
        setContentView(receiptLayout.root)

        setupHeaderView(receiptLayout)
        setupNewPatientButton(receiptLayout.receiptStartNewPatient)
        setupRecyclerView(receiptLayout.receiptRecyclerView)

        // Stored after all setup so that onResume, which runs after onCreate, finds a fully wired
        // binding for the animation.
        viewBinding = receiptLayout

        // Invoke the Firebase logging method.
        triggerFirebaseLogging()
    }

    /**
     * Both the success and the failure callback go to onLocationResult, so a failed location
     * lookup still logs the event, just with no coordinates.
     */
    private fun triggerFirebaseLogging() {
        LocationHelper.getInstance()
                .updateLastKnownLocation(this, { location ->
                    onLocationResult(location)
                })
                { onLocationResult(null) }
    }

    private fun onLocationResult(location: Location?) {
        // Without a session id nothing is logged at all.
        val sessionId = ActivationHelper.getSessionId() ?: return
        val tags = ActivationHelper.getTags(this@TreatmentReceiptActivity) ?: emptySet()
        // Missing tags become an empty set, and if no user type matches the tags an empty string
        // is passed on.
        val userType = UserType.fromTags(tags)?.relatedTag ?: ""
        val analytics = DecisionEngine.get().getAnalytics(sessionId, userType, location?.latitude, location?.longitude)

        // The treatment id is stored before the event is sent, so a recreated activity or a
        // repeated callback for the same treatment logs nothing more.
        if (analytics != null && !SettingsHelper.hasSentForTreatmentId(this@TreatmentReceiptActivity, analytics.userInfo.treatmentId)) {
            SettingsHelper.storeSentTreatmentId(this@TreatmentReceiptActivity, analytics.userInfo.treatmentId)
            val analyticsInstance = FirebaseAnalytics.getInstance(this@TreatmentReceiptActivity)
            analyticsInstance.logFinishedTreatment( analytics)
        }
    }

    override fun onResume() {
        super.onResume()
        triggerInitialReceiptAnimation()
    }

    private fun setupRecyclerView(receiptRecyclerView: RecyclerView) {
        receiptRecyclerView.layoutManager = LinearLayoutManager(this)
        // A missing prescription gives an empty list, so the receipt shows no rows.
        val treatmentReceiptItems = prescription?.toTreatmentReceiptItems(this) ?: listOf()
        receiptRecyclerView.adapter = TreatmentReceiptAdapter(treatmentReceiptItems)
    }

    private fun setupNewPatientButton(receiptStartNewPatient: TextView) {
        receiptStartNewPatient.setOnClickListener {
            NavigationHelper.initResetFlow(this)
        }
    }

    private fun setupHeaderView(viewBinding: ActivityReceiptBinding) {
        // Formats the moment the screen is built as two-digit day, short month name, four-digit
        // year, then hours and minutes joined by a period, in the device locale.
        viewBinding.dateString = SimpleDateFormat("dd MMM yyyy, HH.mm", Locale.getDefault())
                .format(Date())
        // A missing target is shown as 0.0.
        viewBinding.target = target?.value ?: 0.0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_options) {
            // Returning true marks the menu click as handled, so the superclass never sees it.
            OptionsHelper.showOptions(this, supportFragmentManager, null, true)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every onResume, so coming back to the screen replays the animation; a null binding
     * skips it.
     */
    private fun triggerInitialReceiptAnimation() {
        viewBinding?.apply {
            // The 800 ms delay gives the layout time to be measured, since measuredHeight is read
            // inside.
            receiptContainer.postDelayed({
                // Setting initial animation state has to be done here, after layout is complete.
                val startingPoint = (-receiptContainer.measuredHeight * 0.85).toFloat()
                ObjectAnimator.ofFloat(receiptContainer,
                                       View.TRANSLATION_Y,
                                       -receiptContainer.measuredHeight.toFloat(),
                                       startingPoint).apply {
                    interpolator = OvershootInterpolator()
                    duration = 900

                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // The container is made visible only once it is already positioned
                            // off-screen, so it never flashes at its resting place first.
                            receiptContainer.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Chains the second stage, handing over the same offset so it starts
                            // exactly where the first stage stopped.
                            triggerMiddleReceiptAnimation(startingPoint)
                        }
                    })

                    start()
                }
            }, 800L)
        }
    }

    /**
     * Does nothing if the binding or its container is null.
     */
    internal fun triggerMiddleReceiptAnimation(startingPoint: Float) {
        viewBinding?.receiptContainer?.let { receiptContainer ->
            ObjectAnimator.ofFloat(receiptContainer, "translationY", startingPoint, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 1300
                start()
            }
        }
    }
}
