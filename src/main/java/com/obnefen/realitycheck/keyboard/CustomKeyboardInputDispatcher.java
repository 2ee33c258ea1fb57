package com.obnefen.realitycheck.keyboard;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Sends presses on the custom keypad to whichever EditText last got a touch or focus. Every method
 * does nothing while no field is set.
 */
public class CustomKeyboardInputDispatcher {

    private EditText focusedEditText;
    /**
     * A single down event is reused for every delete press.
     */
    private KeyEvent deleteKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

    public void setFocusedEditText(EditText newFocusedEditText) {
        focusedEditText = newFocusedEditText;
    }

    /**
     * DO NOT CALL THIS METHOD FROM OUTSIDE {@link KeyboardView}
     */
    public void onOkPressed(){
        if (focusedEditText != null) {
            focusedEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * DO NOT CALL THIS METHOD FROM OUTSIDE {@link KeyboardView}
     */
    public void onDeletePressed() {
        if(focusedEditText != null) {
            focusedEditText.onKeyDown(KeyEvent.KEYCODE_DEL, deleteKeyEvent);
        }
    }

    /**
     * DO NOT CALL THIS METHOD FROM OUTSIDE {@link KeyboardView}
     *
     * @param number the number as string that will be added.
     */
    public void onNumberInput(CharSequence number) {
        if (focusedEditText != null) {
            try {
                // When the selection starts at 0 (for example after selectAll on touch), the field
                // is emptied first. The digit then replaces the old value instead of being put in
                // front of it.
                clearEditTextIfNeeded(focusedEditText);

                String numberString = String.valueOf(number);
                // Resolve the key code by name, e.g. KEYCODE_5
                int resourceId = KeyEvent.class.getField("KEYCODE_" + numberString).getInt(null);
                focusedEditText.onKeyDown(resourceId, new KeyEvent(KeyEvent.ACTION_DOWN, resourceId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * DO NOT CALL THIS METHOD FROM OUTSIDE {@link KeyboardView}
     *
     * @param separator the decimal separator that will be added.
     */
    public void onSeparatorInput(CharSequence separator) {
        if (focusedEditText != null) {
            clearEditTextIfNeeded(focusedEditText);
            // Clear edit text if the cursor is at the start
            if(focusedEditText.getSelectionStart() == 0) {
                focusedEditText.setText("");
            }
            focusedEditText.append(separator);
        }
    }

    private void clearEditTextIfNeeded(EditText editText) {
        // Clear edit text if the cursor is at the start
        if (editText.getSelectionStart() == 0) {
            editText.setText("");
        }
    }
}
