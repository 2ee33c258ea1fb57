/*
 * Carries the result header's visibility plus its mutable title, info text and text color.
 */
package com.obnefen.realitycheck.statemodels

data class InputResultState(val headerVisibility: Int,
                            var resultTitle: String?,
                            var resultInfoText: String,
                            var resultTextColor: Int)
