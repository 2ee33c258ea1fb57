/*
 * An Android screen that shows the about page, with a close-style up button, a white-tinted
 * partner logo, and buttons that open the EULA screen or pass the user-instructions PDF to an
 * outside viewer. onCreate inflates the view binding and wires the listeners. The instructions
 * button leads to openUserInstructionsFileProvider, which builds a content URI and shows an info
 * dialog when no app can open it. The finish override applies the exit animation to every close
 * path, including the home button.
 */
package com.obnefen.realitycheck.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.appcompat.app.AppCompatActivity
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.ActivityAboutBinding
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment
import com.obnefen.realitycheck.pdf.PdfFileProvider
import com.obnefen.realitycheck.utils.Logger
import com.obnefen.realitycheck.utils.SettingsHelper
import java.io.File

class AboutActivity : AppCompatActivity() {
    val isEndorsedByShown = ObservableBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val aboutBinding: ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)

        supportActionBar?.let { supportActionBar ->
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_white)
        }

        setContentView(aboutBinding.root)

        setTitle(R.string.menu_about)

        // Tint the partner logo white
        aboutBinding.aboutPartner.aboutItemIcon.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )

        aboutBinding.aboutEulaButton.setOnClickListener {
            startActivity(Intent(this, EulaActivity::class.java))
        }

        aboutBinding.aboutInstructionsButton.setOnClickListener {
            openUserInstructionsFileProvider()
        }

        // The country is read once at creation, so for any other value the section keeps the
        // visibility set in its layout.
        if (SettingsHelper.getCountry(this) == "VN") {
            // Hide special acknowledgements for users in Vietnam
            aboutBinding.specialAcknowledgements.root.visibility = View.GONE
        }

    }


    private fun openUserInstructionsFileProvider() {
        val pdf: File = PdfFileProvider.getUserInstructionsPdf(this)

        // The authority must match a provider declared in the manifest, and the file must sit in a
        // path that provider exposes, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this,"com.novonordisk.RealityCheck.fileprovider", pdf)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // The read grant lets the chosen viewer open the content URI. NO_HISTORY keeps the viewer
        // off the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, getString(R.string.pdf_android_open_pdf))

        try {
            startActivity(chooser)
        } catch (ex: ActivityNotFoundException) {
            Logger.e("PDF_CREATION", "Couldn't find suitable app for PDF reading")
            DialogTextFragment()
                .setTitle("")
                .setIconId(R.drawable.ic_options_info_dark_blue)
                .setTitleColor(R.color.darkBlueText)
                .setInfoText(getString(R.string.pdf_android_no_viewer))
                .show(supportFragmentManager, "NO_SUITABLE_PDF_APP")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the slide-out animation replaces the default transition
        // for both back and home.
        overridePendingTransition(R.anim.semi_fade_in, R.anim.slide_out_bottom)
    }
}
