/*
 * Defines a callback that switches a dialog's left button on or off.
 */
package com.obnefen.realitycheck.fragments.dialogs;

public interface DialogCallback {
    void toggleLeftButton(boolean toggle);
}
