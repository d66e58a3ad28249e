/*
 * Supplies Dagger with one shared EventBus per singleton component, built via its no-argument
 * constructor.
 */
package com.selnenia.huitong.di

import com.selnenia.huitong.eventbus.EventBus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * EventBus模块 - 全局事件总线
 */
@Module
object EventBusModule {

    @Provides
    @Singleton
    fun provideEventBus(): EventBus {
        return EventBus()
    }
}
