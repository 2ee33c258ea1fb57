/*
 * Forwards an edited field's text to an EditTextCallback after each change. A field holding only
 * the locale's decimal separator is first turned into a zero followed by that separator.
 */
package com.obnefen.realitycheck.edit_text_utils;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.text.DecimalFormatSymbols;

public class EditTextWatcher implements TextWatcher {

    private EditTextCallback callback;
    private DecimalFormatSymbols dfs;

    public EditTextWatcher(EditTextCallback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The separator is looked up once, on the first change, and then kept for this watcher's
        // lifetime, so a later locale change is not seen.
        if (dfs == null) {
            dfs = DecimalFormatSymbols.getInstance();
        }
        if (s != null) {
            if ((s.length() == 1) && (s.charAt(0) == dfs.getDecimalSeparator())) {
                // a lone decimal separator gets a leading zero
                Editable beforeComma = new SpannableStringBuilder("0");
                s.insert(0, beforeComma);
                // Inserting into s makes the framework call afterTextChanged again with the new
                // text, and that nested call forwards it. Returning here stops the lone separator
                // from being forwarded as well.
                return;
            }
        }

        callback.update(s.toString());
    }
}
