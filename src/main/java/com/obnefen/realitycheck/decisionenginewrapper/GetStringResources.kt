/*
 * Declares a lookup that turns a string key into text.
 */
package com.obnefen.realitycheck.decisionenginewrapper

interface GetStringResources {

    fun getResourceByKey(key: String): String
}
