/*
 * Lists the initialization states; InitOk reads and writes as init_ok.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialize

import com.squareup.moshi.Json

enum class InitInfoState {
  @Json(name="init_ok")
  InitOk
}
