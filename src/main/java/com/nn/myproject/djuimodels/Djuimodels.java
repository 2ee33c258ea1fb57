/*
 * Entry point for the UI-model package: loading the class first initializes go.Seq and the two
 * packages it builds on, then runs the native _init. newDrugdoseUIModel asks Go to build a
 * DrugDoseUIModel from a State, a plugin key and two caller-supplied interfaces, one for localized
 * text and one for receiving updated caution and warning text.
 */
package com.nn.myproject.djuimodels;

import com.nn.myproject.djsupports.State;

import go.Seq;

public abstract class Djuimodels {
	static {
		// Initialize the dependencies before this package.
		go.Seq.touch();
		com.nn.myproject.djsupports.Djsupports.touch();
		com.nn.myproject.models.Models.touch();
		_init();
	}

	private Djuimodels() {} // uninstantiable

	// touch initializes this package
	public static void touch() {}

	private static native void _init();

	/**
	 * Lets a DrugDoseDisplayer implemented on the Go side be used as a Java object; both text
	 * updates go straight to native code.
	 */
	private static final class proxyDrugDoseDisplayer implements Seq.Proxy, DrugDoseDisplayer {
		private final int refnum;

		@Override
		public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyDrugDoseDisplayer(int refnum) {
			this.refnum = refnum;
			Seq.trackGoRef(refnum, this);
		}

		public native void updateCautionsText(String text);

		public native void updateWarningText(String text);

	}

	private static final class proxyLocalizable implements Seq.Proxy, Localizable {
		private final int refnum;

		@Override
		public final int incRefnum() {
			Seq.incGoRef(refnum, this);
			return refnum;
		}

		proxyLocalizable(int refnum) {
			this.refnum = refnum;
			Seq.trackGoRef(refnum, this);
		}

		public native String localizeKey(String key);

		public native String placeholderChar();

	}

	public static native DrugDoseUIModel newDrugdoseUIModel(State state, String pluginKey, Localizable localizer, DrugDoseDisplayer displayer);
}
