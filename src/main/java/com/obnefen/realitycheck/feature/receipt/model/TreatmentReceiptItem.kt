package com.obnefen.realitycheck.feature.receipt.model

// ModelView for single receipt item
data class TreatmentReceiptItem(val title: String, val description: String)
