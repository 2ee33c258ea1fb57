/*
 * Java handle to a Go object carrying a Code string and an Action string, reached through native
 * getters and setters. The handle keeps only its Seq reference, and the value-based methods read
 * both strings from Go on every call, so a later setter changes the result of the next comparison.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class ThresholdHit implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	ThresholdHit(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public ThresholdHit() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getCode();

	public final native void setCode(String v);

	public final native String getAction();

	public final native void setAction(String v);

	/**
	 * Code and Action must both match; a null on one side matches only a null on the other.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ThresholdHit)) {
			return false;
		}
		ThresholdHit that = (ThresholdHit) o;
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
		// Hash of Code then Action; swapping the two non-null values generally gives a different
		// hash, while both null gives 961.
		return Arrays.hashCode(new Object[] {getCode(), getAction()});
	}

	@Override
	public String toString() {
		// Output such as ThresholdHit{Code:null,Action:null,}, with a comma after every field.
		StringBuilder b = new StringBuilder();
		b.append("ThresholdHit").append("{");
		b.append("Code:").append(getCode()).append(",");
		b.append("Action:").append(getAction()).append(",");
		return b.append("}").toString();
	}
}
