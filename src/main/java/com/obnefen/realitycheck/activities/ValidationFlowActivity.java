/*
 * Empty interface with no methods; RevokedActivity and ValidationActivity both implement it.
 */
package com.obnefen.realitycheck.activities;

public interface ValidationFlowActivity {

}
