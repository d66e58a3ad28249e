// Stand-in for XUI's PasswordEditText (com.xuexiang.xui.widget.edittext), written from the project's callers:
// an EditText that hides what is typed.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text is always hidden; this stub has no show/hide eye icon, unlike XUI's.
 */
public class PasswordEditText extends AppCompatEditText {
    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
