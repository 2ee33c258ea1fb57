package com.obnefen.realitycheck.decisionenginewrapper.moshi

/**
 * Models marked with this underlying interface are allowed to be serialized or
 * deserialized to and from JSON via Moshi.
 */
interface MoshiSerializable
