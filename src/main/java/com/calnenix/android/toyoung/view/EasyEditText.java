package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * An EditText whose backspace always reaches its OnKeyListener. Soft keyboards delete through the
 * input connection and send no key event, so an empty text entry could never be removed with
 * backspace (PublishAdapter listens for KEYCODE_DEL).
 */
public class EasyEditText extends EditText {

    public EasyEditText(Context context) {
        super(context);
    }

    public EasyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A one-character backspace is sent as a DEL key press instead. The key listener
                // sees it, and the key still deletes the character as before.
                if (beforeLength == 1 && afterLength == 0) {
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
