/*
 * Builds the icon, title and text for one entry of the About screen from an AboutItemType,
 * resolving resources against the given Context. The contact, endorsement, acknowledgement and
 * company texts depend on the country code that SettingsHelper returns at call time, and any code
 * not listed falls back to a default string. The Version text is a format string filled with the
 * app version and the formatted build time. No state is kept between calls, so a changed country
 * setting shows up on the next call.
 */
package com.obnefen.realitycheck.feature.about

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.BuildConfig
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.feature.about.model.AboutItem
import com.obnefen.realitycheck.feature.about.model.AboutItemType
import com.obnefen.realitycheck.utils.SettingsHelper
import com.obnefen.realitycheck.utils.validation.AppConfigHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AboutItemFactory {
    /**
     * The three resource vals have no initializer, so the when must assign each of them exactly
     * once. Kotlin accepts that only while the when covers every AboutItemType constant, so adding
     * a constant without a branch stops compilation.
     */
    fun get(itemType: AboutItemType, context: Context): AboutItem {
        @DrawableRes val iconResId: Int
        @StringRes val titleResId: Int
        @StringRes val descriptionResId: Int
        // Stays null for every type except Version, which leaves the description with no format
        // arguments.
        var infoTextArgs: List<String>? = null

        when(itemType) {
            AboutItemType.About -> {
                iconResId = R.drawable.diabetes_journey_logo
                titleResId = R.string.about_diabetes_journey_title
                descriptionResId = R.string.about_diabetes_journey_desc
            }
            AboutItemType.Version -> {
                iconResId = R.drawable.ic_version
                titleResId = R.string.version
                descriptionResId = R.string.version_description
                // The order matters: the version fills the first format argument of
                // version_description and the release date fills the second.
                infoTextArgs = listOf(AppConfigHelper.getAppVersion(true), getReleaseDateString())
            }
            AboutItemType.Company -> {
                iconResId = R.drawable.ic_company
                titleResId = R.string.company
                descriptionResId = getManufacturerResId(context)
            }
            AboutItemType.Contact -> {
                iconResId = R.drawable.ic_contact
                titleResId = R.string.contact_title
                descriptionResId = getContactResId(context)
            }
            AboutItemType.EndorsedBy -> {
                iconResId = R.drawable.ic_endorsed
                titleResId = R.string.endorsed_by_title
                descriptionResId = getEndorsedByResId(context)
            }
            AboutItemType.SpecialAcknowledgements -> {
                iconResId = R.drawable.ic_acknowledgement
                titleResId = R.string.special_acknowledge_to_title
                descriptionResId = getSpecialAcknowledgementToResId(context)
            }
            AboutItemType.Partner -> {
                iconResId = R.drawable.ic_press_kit_dawn_health_logo_positive_symbol
                titleResId = R.string.made_for_you_by_title
                descriptionResId = R.string.obnefen_ehealth
            }
        }

        // Every description goes through Context.getString with format arguments, even when the
        // list is empty, so a literal percent sign in any of these strings is read as a format
        // specifier. getDrawable may return null, which is why AboutItem.drawable is nullable.
        return AboutItem(
            drawable = ContextCompat.getDrawable(context, iconResId),
            title = context.getString(titleResId),
            infoText = context.getString(descriptionResId, *(infoTextArgs ?: emptyList()).toTypedArray())
        )
    }

    private fun getManufacturerResId(context: Context): Int = when(SettingsHelper.getCountry(context)) {
        "VN" -> R.string.obnefen_ehealth
        "IR" -> R.string.obnefen_ehealth
        else -> R.string.obnefen_ehealth
    }

    /**
     * The match is exact and case-sensitive, so "BD" selects the Bangladesh text while "bd", an
     * unlisted code such as "DE", or a missing code gets the default text. The two resolvers below
     * follow the same pattern.
     */
    private fun getContactResId(context: Context): Int = when(SettingsHelper.getCountry(context)) {
        "VN" -> R.string.contact_desc_vietnam
        "IR" -> R.string.contact_desc_iran
        "BD" -> R.string.contact_desc_bangladesh
        else -> R.string.contact_desc_default
    }

    private fun getEndorsedByResId(context: Context): Int = when(SettingsHelper.getCountry(context)) {
        "VN" -> R.string.endorsed_by_desc_vietnam
        "IR" -> R.string.endorsed_by_desc_iran
        "BD" -> R.string.endorsed_by_desc_bangladesh
        else -> R.string.endorsed_by_desc_default
    }

    private fun getSpecialAcknowledgementToResId(context: Context): Int = when(SettingsHelper.getCountry(context)) {
        "VN" -> R.string.special_acknowledge_to_desc_vietnam
        "IR" -> R.string.special_acknowledge_to_desc_iran
        "BD" -> R.string.special_acknowledge_to_desc_bangladesh
        else -> R.string.special_acknowledge_to_desc
    }

    @SuppressLint("SimpleDateFormat")
    private fun getReleaseDateString(): String {
        // Day, abbreviated month and four-digit year. The month name follows the device's default
        // locale.
        val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // Date(Long) reads buildTime as milliseconds since the epoch, and the result is shown in
        // the device's time zone.
        return dateFormatter.format(Date(BuildConfig.buildTime))
    }
}
