/*
 * Caller-supplied lookup that turns a key into display text and supplies a placeholder character.
 */
package com.nn.myproject.djuimodels;

public interface Localizable {
	String localizeKey(String key);

	String placeholderChar();
}
