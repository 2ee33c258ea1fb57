/*
 * Screens whose display is logged. Each constant's key is the Firebase event name that
 * AnalyticsImpl.screenShown sends, so changing a key changes the logged event name even though the
 * constant stays the same.
 */
package com.obnefen.realitycheck.logging.firebase

enum class ScreenShownType(val key: String) {
    JourneyTypeScreen("screenShown_JourneyTypeScreen"),
    GlucoseScreen("screenShown_GlucoseScreen"),
    EgfrScreen("screenShown_EgfrScreen"),
    EgfrCalculatorScreen("screenShown_EgfrCalculatorScreen"),
    ComorbiditiesScreen("screenShown_ComorbiditiesScreen"),
    IntolerableDrugsScreen("screenShown_IntolerableDrugsScreen"),
    CurrentTreatmentsScreen("screenShown_CurrentTreatmentsScreen"),
    TargetScreen("screenShown_TargetScreen"),
    RecommendationScreen("screenShown_RecommendationScreen"),
    AdditionalDrugsScreen("screenShown_AdditionalDrugsScreen"),
    ReceiptScreen("screenShown_ReceiptScreen")
}
