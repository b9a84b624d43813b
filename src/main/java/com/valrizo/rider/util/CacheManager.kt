/*
 * Process-wide in-memory key/value store, reached through one lazily created instance, which keeps
 * the token under its own fixed key.
 */
package com.valrizo.rider.util

class CacheManager private constructor(){

    companion object {
        private const val TOKEN = "token"
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CacheManager()
        }
    }
    val map = HashMap<String, String>()

    fun put(key: String, value: String){
        map[key] = value
    }

    fun get(key: String) = map[key]

    fun putToken(value: String) {
        map[TOKEN] = value
    }

    /**
     * Returns an empty string when no token has been stored.
     */
    fun getToken() = map[TOKEN] ?: ""

}
