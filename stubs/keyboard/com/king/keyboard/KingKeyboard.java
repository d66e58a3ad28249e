// Stand-in for KingKeyboard (com.king.keyboard), written from the project's callers: an on-screen keyboard
// (android.inputmethodservice.KeyboardView, layouts from Keyboard XML) added to a parent view, typing into the
// registered EditText instead of the system keyboard. keyboardType 4097 is the custom layout
// (setKeyboardCustom), 4098 its mode-change layout (setKeyboardCustomModeChange); key -2 switches between
// them, -102 goes back to the custom layout, -5 deletes, -3/-4 close; other keys type their label (or the
// character of their code).
package com.king.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.annotation.XmlRes;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class KingKeyboard {
    private static final int CUSTOM = 4097, CUSTOM_MODE_CHANGE = 4098, KEYCODE_BACK_TO_CUSTOM = -102;
    private final Activity activity;
    private final KeyboardView view;
    private final Map<EditText, Integer> registered = new HashMap<>();
    private int customRes, modeChangeRes, type;
    private Keyboard custom, modeChange;
    private EditText target;

    public KingKeyboard(Activity activity, ViewGroup parent) {
        this.activity = activity;
        view = new KeyboardView(activity, null);
        view.setPreviewEnabled(false);
        view.setVisibility(View.GONE);
        view.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override public void onPress(int primaryCode) {}
            @Override public void onRelease(int primaryCode) {}
            @Override public void onKey(int primaryCode, int[] keyCodes) { sendKey(primaryCode); }
            @Override public void onText(CharSequence text) { insert(text); }
            @Override public void swipeLeft() {}
            @Override public void swipeRight() {}
            @Override public void swipeDown() {}
            @Override public void swipeUp() {}
        });
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setKeyboardCustom(@XmlRes int xmlRes) { customRes = xmlRes; custom = null; }

    public void setKeyboardCustomModeChange(@XmlRes int xmlRes) { modeChangeRes = xmlRes; modeChange = null; }

    /** The keyboard opens (in keyboardType's layout) when the field gains focus or is touched. */
    @SuppressLint("ClickableViewAccessibility")
    public void register(EditText editText, int keyboardType) {
        registered.put(editText, keyboardType);
        editText.setShowSoftInputOnFocus(false);
        editText.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (newFocus == editText) show(editText);
            else if (oldFocus == editText && target == editText) hide();
        });
        editText.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP && editText.isEnabled()) show(editText);
            return false;
        });
    }

    private void show(EditText editText) {
        if (target != editText || type == 0) {
            target = editText;
            setType(registered.get(editText));
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Any keyboardType other than 4098 shows the custom layout from setKeyboardCustom in this
     * stub, whereas KingKeyboard has its own built-in layouts, such as letters and numbers, for
     * its other types.
     */
    private void setType(int keyboardType) {
        type = keyboardType;
        if (type == CUSTOM_MODE_CHANGE) {
            if (modeChange == null && modeChangeRes != 0) modeChange = new Keyboard(activity, modeChangeRes);
            if (modeChange != null) view.setKeyboard(modeChange);
        } else {
            if (custom == null && customRes != 0) custom = new Keyboard(activity, customRes);
            if (custom != null) view.setKeyboard(custom);
        }
    }

    public boolean isShow() { return view.getVisibility() == View.VISIBLE; }

    public void hide() { view.setVisibility(View.GONE); }

    public int getKeyboardType() { return type; }

    /** Acts as if the key with this code was pressed. */
    public void sendKey(int code) {
        switch (code) {
            case Keyboard.KEYCODE_MODE_CHANGE: setType(type == CUSTOM ? CUSTOM_MODE_CHANGE : CUSTOM); break;
            case KEYCODE_BACK_TO_CUSTOM: setType(CUSTOM); break;
            case Keyboard.KEYCODE_CANCEL: case Keyboard.KEYCODE_DONE: hide(); break;
            // Shift does nothing in this stub, whereas KingKeyboard's letter layouts use it to
            // switch between lower and upper case.
            case Keyboard.KEYCODE_SHIFT: break;
            case Keyboard.KEYCODE_DELETE:
                if (target != null && target.isEnabled()) {
                    Editable text = target.getText();
                    int start = target.getSelectionStart(), end = target.getSelectionEnd();
                    if (start != end) text.delete(Math.min(start, end), Math.max(start, end));
                    else if (start > 0) text.delete(start - 1, start);
                }
                break;
            default:
                CharSequence label = null;
                Keyboard kb = view.getKeyboard();
                if (kb != null) for (Keyboard.Key k : kb.getKeys()) {
                    if (k.codes.length > 0 && k.codes[0] == code) { label = k.text != null ? k.text : k.label; break; }
                }
                if (label != null) insert(label);
                else if (code > 0) insert(new String(Character.toChars(code)));
        }
    }

    private void insert(CharSequence s) {
        if (target == null || !target.isEnabled()) return;
        int start = Math.max(target.getSelectionStart(), 0), end = Math.max(target.getSelectionEnd(), 0);
        target.getText().replace(Math.min(start, end), Math.max(start, end), s);
    }

    /** Keeps the system keyboard down when the screen comes back with the keyboard open. */
    public void onResume() {
        if (isShow() && target != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void onDestroy() {
        hide();
        registered.clear();
        target = null;
    }
}
