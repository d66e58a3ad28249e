/*
 * Holds screen state in a StateFlow and one-off effects in a buffered channel. Events go straight
 * to the subclass's handleEvent, which changes state through setState and emits effects through
 * setEffect or sendEffect.
 */
package com.selnenia.huitong.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI base: the screen sends [UiEvent]s, the view model reduces them into a [UiState] and emits
 * one-off [UiEffect]s.
 */
abstract class BaseViewModel<S : UiState, E : UiEvent, F : UiEffect> : ViewModel() {
    /**
     * createInitialState() runs during this base constructor, before subclass properties are
     * initialized, so it must not read them.
     */
    private val _uiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<S> = _uiState.asStateFlow()

    // A channel delivers each effect once, to one collector.
    private val _effect = Channel<F>(Channel.BUFFERED)
    val effect: Flow<F> = _effect.receiveAsFlow()

    abstract fun createInitialState(): S

    protected abstract fun handleEvent(event: E)

    fun sendEvent(event: E) = handleEvent(event)

    /**
     * update retries reduce until its compare-and-set succeeds, so reduce should have no side
     * effects. A result equal to the current state emits nothing to collectors.
     */
    fun setState(reduce: S.() -> S) = _uiState.update(reduce)

    fun setEffect(builder: () -> F) = sendEffect(builder())

    fun sendEffect(effect: F) {
        // Sending inside a coroutine lets callers stay non-suspending; when the buffer is full,
        // the coroutine waits instead of the caller.
        viewModelScope.launch { _effect.send(effect) }
    }
}
