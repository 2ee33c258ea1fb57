/*
 * Setup errors, read from snake_case JSON strings such as "country_not_found".
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.error

import com.squareup.moshi.Json

/**
 * Initialization errors
 */
enum class InitializeError {
  @Json(name = "drugstore_could_not_be_initialized")
  DrugStoreNotInitialized,

  @Json(name = "country_not_found")
  CountryNotFound
}
