/*
 * Receives the field text as a String each time an EditTextWatcher forwards it.
 */
package com.obnefen.realitycheck.edit_text_utils;

public interface EditTextCallback {
    void update(String text);
}
