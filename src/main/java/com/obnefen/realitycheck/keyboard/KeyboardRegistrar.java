/*
 * Contract for attaching EditText fields, with an optional focus callback, to an on-screen
 * keyboard and for choosing a layout with or without a decimal separator key.
 */
package com.obnefen.realitycheck.keyboard;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyboardRegistrar {
    void registerEditText(EditText editText, @Nullable View.OnFocusChangeListener onFocusChangeListener);
    void setKeyboardLayout(@NonNull KeyboardLayoutEnum newKeyboardLayout);

    enum KeyboardLayoutEnum {
        NORMAL,
        NO_DECIMAL_SEPARATOR,
    }
}
