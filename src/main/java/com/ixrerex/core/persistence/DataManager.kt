package com.ixrerex.core.persistence

import com.ixrerex.core.model.StaticModel

/** The session's models by class; a model not stored yet is made with its no-argument constructor on first use. */
class DataManager {
    private val models = mutableMapOf<Class<*>, StaticModel>()

    @Synchronized
    @Throws(IllegalAccessException::class, InstantiationException::class)
    operator fun <T : StaticModel> get(modelClass: Class<T>): T =
        modelClass.cast(models.getOrPut(modelClass) { modelClass.newInstance() })

    @Synchronized
    fun <T : StaticModel> put(modelClass: Class<T>, model: T) {
        models[modelClass] = model
    }
}
