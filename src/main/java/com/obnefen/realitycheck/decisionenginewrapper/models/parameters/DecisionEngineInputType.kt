/*
 * Declares an empty interface, so types that implement it take on no required members.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

interface DecisionEngineInputType {
}
