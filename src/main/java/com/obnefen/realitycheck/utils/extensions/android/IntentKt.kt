/*
 * Reads a Pair extra as Pair<T, R>; null unless both elements are non-null and of types T and R.
 */
package com.obnefen.realitycheck.utils.extensions.android

import android.content.Intent

inline fun <reified T, reified R> Intent.getTypedPairSerializableExtra(key: String): Pair<T, R>? = (getSerializableExtra(key) as? Pair<*, *>)?.let { it.first as? T to it.second as? R }.run { if (this != null && this.first != null && this.second != null) this.first!! to this.second!! else null }
