/*
 * Callback the caller implements to receive updated caution and warning text.
 */
package com.nn.myproject.djuimodels;

public interface DrugDoseDisplayer {
	void updateCautionsText(String text);

	void updateWarningText(String text);
}
