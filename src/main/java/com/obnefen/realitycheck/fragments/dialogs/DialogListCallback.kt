/*
 * Lets a list report whether its current state allows the dialog to proceed.
 */
package com.obnefen.realitycheck.fragments.dialogs

interface DialogListCallback
{
    fun updateButton(canProceed: Boolean)
}
