/*
 * Keyboard helpers for EditText: focusing with the soft keyboard shown, and reacting to the
 * keyboard's search key.
 */
package com.selnenia.huitong.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.showKeyboard

/**
 * 请求焦点并且展示键盘
 */
fun EditText.requestFocusAndShowKeyboard() {
    requestFocus()
    showKeyboard()
}

/**
 * 给EditText添加键盘的搜索键监听事件
 * @param action function
 */
fun EditText.addOnSearchActionListener(action: (value: String) -> Unit = {}) {
    // An EditText holds one editor-action listener, so this replaces any set before.
    setOnEditorActionListener { v, actionId, _ ->
        // 点击键盘搜索键的回调函数
        var handledCallback = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            action(this.text.toString())
            v?.hideKeyboard()
            handledCallback = true
        }
        // Only the search action is consumed; other actions return false and keep their default
        // handling.
        handledCallback
    }
}
