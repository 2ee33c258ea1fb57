/*
 * Pairs a Drug with a DrugClass so both travel as one value.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

data class DrugWithDrugClass(
  val drug: Drug,
  val drugClass: DrugClass
)
