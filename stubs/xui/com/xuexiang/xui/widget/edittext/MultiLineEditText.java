// Stand-in for XUI's MultiLineEditText (com.xuexiang.xui.widget.edittext), written from the project's callers:
// a multi-line text field.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A plain EditText here, whereas XUI's version also shows a character count and caps the length.
 */
public class MultiLineEditText extends AppCompatEditText {
    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setGravity(Gravity.TOP | Gravity.START);
        setMinLines(4);
    }

    public String getContentText() {
        return getText() == null ? "" : getText().toString();
    }
}
