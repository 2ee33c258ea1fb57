/*
 * Java handle to a Go object holding a Code string and an Action string, set and read through
 * native calls. The handle holds only its Seq reference, and equals, hashCode and toString pull
 * both values from Go each time, so they always reflect the current Go state.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class ValidationResponse implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	ValidationResponse(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public ValidationResponse() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getCode();

	public final native void setCode(String v);

	public final native String getAction();

	public final native void setAction(String v);

	/**
	 * Code and Action must both match, with null matching only null; a ThresholdHit with identical
	 * values is still unequal because the type check fails.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ValidationResponse)) {
			return false;
		}
		ValidationResponse that = (ValidationResponse) o;
		String thisCode = this.getCode();
		String thatCode = that.getCode();
		if (thisCode == null) {
			if (thatCode != null) {
				return false;
			}
		} else
			if (!thisCode.equals(thatCode)) {
				return false;
			}
		String thisAction = this.getAction();
		String thatAction = that.getAction();
		if (thisAction == null) {
			if (thatAction != null) {
				return false;
			}
		} else
			if (!thisAction.equals(thatAction)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash of Code then Action, consistent with equals; both null gives 961.
		return Arrays.hashCode(new Object[] {getCode(), getAction()});
	}

	@Override
	public String toString() {
		// Output such as ValidationResponse{Code:null,Action:null,}, with a comma after the last
		// field too.
		StringBuilder b = new StringBuilder();
		b.append("ValidationResponse").append("{");
		b.append("Code:").append(getCode()).append(",");
		b.append("Action:").append(getAction()).append(",");
		return b.append("}").toString();
	}
}
