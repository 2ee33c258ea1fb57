@file:JvmName("MoshiUtilsKt")

package com.obnefen.realitycheck.decisionenginewrapper.moshi

import com.obnefen.realitycheck.decisionenginewrapper.models.error.DecisionEngineErrorType
import java.io.IOException

/**
 * Stringify (to JSON) a model that extends of [MoshiSerializable].
 * @return [String] the model serialized as a JSON representation.
 */
@Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
fun <T : MoshiSerializable> T.serialize(): String =
    MoshiUtils.convertObjectToJson(this.javaClass, this)

/**
 * Stringify (to JSON) a list of objects
 * that are of [MoshiSerializable] types.
 * @return [String] the list serialized as a JSON representation.
 */
@Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
inline fun <reified T : MoshiSerializable> List<T>.serialize(): String =
    MoshiUtils.convertListToJson(T::class.java, this)

/**
 * Deserialize a model that extends of [MoshiSerializable].
 * @return [T] the model deserialized from a JSON representation.
 */
@Throws(DecisionEngineErrorType.FailedToDeserializeJson::class, IOException::class)
inline fun <reified T : MoshiSerializable> String.deserialize(): T? =
    MoshiUtils.convertJsonToObject(T::class.java, this)

/**
 * Deserialize from a JSON String to a list of T models
 * that extend of [MoshiSerializable].
 * @return [List<T>] as a list of T deserialized from a JSON representation.
 */
@Throws(DecisionEngineErrorType.FailedToDeserializeJson::class, IOException::class)
inline fun <reified T : MoshiSerializable> String.deserializeList(): List<T> =
    MoshiUtils.convertJsonToList(T::class.java, this)

/**
 * Clears a given string JSON formatted from
 * tabs and new line characters.
 * @return [String] containing the JSON where any tabs
 * or new lines have been removed.
 */
fun String.clearTabsAndNewlines(): String {
    // Only \n and \t are removed, and that includes any inside string values. Spaces and \r stay.
    // Example: "{\n\t\"a\": 1\n}" becomes "{\"a\": 1}". Running this before deserialize lets
    // "{\n}" match the exact "{}" check and yield null.
    return this.replace("\n", "").replace("\t", "")
}
