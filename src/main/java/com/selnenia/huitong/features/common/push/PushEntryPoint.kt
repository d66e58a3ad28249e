/*
 * Lets code that only holds a Context pull the PushTokenManager binding from the singleton
 * component through a Hilt entry point instead of field injection.
 */
package com.selnenia.huitong.features.common.push

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Reaches the singleton [PushTokenManager] from code that Hilt does not inject (receivers,
 * top-level helpers).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PushEntryPoint {
    fun pushTokenManager(): PushTokenManager

    companion object {
        /**
         * Goes through the application's component, so any Context works, even a short-lived one.
         */
        operator fun get(context: Context): PushTokenManager =
            EntryPointAccessors.fromApplication(context, PushEntryPoint::class.java).pushTokenManager()
    }
}
