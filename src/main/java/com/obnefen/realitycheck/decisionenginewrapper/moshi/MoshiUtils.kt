package com.obnefen.realitycheck.decisionenginewrapper.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obnefen.realitycheck.decisionenginewrapper.models.error.DecisionEngineErrorType
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationActionJsonAdapter
import timber.log.Timber
import java.io.IOException

object MoshiUtils {

    private var moshi: Moshi? = null

    /**
     * Built once on first use and then reused. The custom adapter is added before
     * KotlinJsonAdapterFactory because Moshi asks adapters in the order they were added, so the
     * custom one handles its type first.
     */
    private fun moshiInstance(): Moshi = moshi ?: Moshi.Builder()
        .add(RecommendationActionJsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()
        .also { moshi = it }

    /**
     * Stringifies a given list that contains [MoshiSerializable] entries.
     * @param clazz of [MoshiSerializable] type.
     * @param value as a list of [MoshiSerializable].
     * @return [String] a list as a JSON representation.
     */
    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun <T> convertListToJson(clazz: Class<*>, value: List<T>): String {
        // List<T> loses T at runtime, so the element class is passed in. Without it, Moshi could
        // not pick an adapter for the entries.
        val type = Types.newParameterizedType(List::class.java, clazz)
        return moshiInstance().adapter<List<T>>(type).toJson(value)
    }

    /**
     * Stringifies a given model that extends from [MoshiSerializable].
     * @param clazz of [MoshiSerializable] type.
     * @param value as a [MoshiSerializable].
     * @return [String] the model as a JSON representation.
     */
    @Throws(DecisionEngineErrorType.FailedToSerializeJson::class)
    fun <T> convertObjectToJson(clazz: Class<*>, value: T): String = moshiInstance()
        .adapter<T>(clazz)
        .toJson(value)

    /**
     * Deserialize a given list that contains [MoshiSerializable] entries.
     * @param clazz of [MoshiSerializable] type.
     * @param jsonString of JSON data
     * @return [List] as a list of T, empty if nothing could be read.
     */
    @Throws(DecisionEngineErrorType.FailedToDeserializeJson::class, IOException::class)
    fun <T> convertJsonToList(clazz: Class<T>, jsonString: String): List<T> {
        val type = Types.newParameterizedType(List::class.java, clazz)
        // fromJson returns null when the payload is the JSON literal null. That case becomes an
        // empty list.
        return moshiInstance().adapter<List<T>>(type).fromJson(jsonString) ?: mutableListOf()
    }

    /**
     * Deserialize a given model that extends from [MoshiSerializable].
     * @param clazz of [MoshiSerializable] type.
     * @param jsonString of JSON data.
     * @return [MoshiSerializable] of T, can be null if JSON is empty.
     */
    @Throws(DecisionEngineErrorType.FailedToDeserializeJson::class, IOException::class)
    fun <T> convertJsonToObject(clazz: Class<T>, jsonString: String): T? {
        val adapter = moshiInstance().adapter<T>(clazz)
        Timber.d("Deserializing... $jsonString")
        // Only the exact text "{}" returns null. "{ }" or "{\n}" still goes through the adapter
        // unless it is cleaned first.
        return if (jsonString == "{}") null
        else adapter.fromJson(jsonString)
    }
}
