/*
 * Java handle to a Go object carrying two strings, Uid and Efficacy, which are read and written
 * through native getters and setters. The Seq reference in refnum ties this handle to the Go
 * object, and the value-based methods fetch both fields from Go on each call.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class DrugClass implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DrugClass(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DrugClass() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getUid();

	public final native void setUid(String v);

	public final native String getEfficacy();

	public final native void setEfficacy(String v);

	/**
	 * Uid and Efficacy must both match; a null on one side matches only a null on the other.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DrugClass)) {
			return false;
		}
		DrugClass that = (DrugClass) o;
		String thisUid = this.getUid();
		String thatUid = that.getUid();
		if (thisUid == null) {
			if (thatUid != null) {
				return false;
			}
		} else
			if (!thisUid.equals(thatUid)) {
				return false;
			}
		String thisEfficacy = this.getEfficacy();
		String thatEfficacy = that.getEfficacy();
		if (thisEfficacy == null) {
			if (thatEfficacy != null) {
				return false;
			}
		} else
			if (!thisEfficacy.equals(thatEfficacy)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same two values as equals; with both null the result is 961 (31*(31*1+0)+0).
		return Arrays.hashCode(new Object[] {getUid(), getEfficacy()});
	}

	@Override
	public String toString() {
		// Output ends each field with a comma, e.g. DrugClass{Uid:null,Efficacy:null,}.
		StringBuilder b = new StringBuilder();
		b.append("DrugClass").append("{");
		b.append("Uid:").append(getUid()).append(",");
		b.append("Efficacy:").append(getEfficacy()).append(",");
		return b.append("}").toString();
	}
}
