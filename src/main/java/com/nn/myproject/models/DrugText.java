/*
 * Java handle to a Go object carrying two strings, Start and Increase, reached through native
 * getters and setters. The handle holds only its Seq reference, and equality, hashing and printing
 * read both strings from Go on every call, so a setter call between two comparisons can change the
 * outcome.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class DrugText implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DrugText(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DrugText() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getStart();

	public final native void setStart(String v);

	public final native String getIncrease();

	public final native void setIncrease(String v);

	/**
	 * Start and Increase must both match; a null field equals only another null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DrugText)) {
			return false;
		}
		DrugText that = (DrugText) o;
		String thisStart = this.getStart();
		String thatStart = that.getStart();
		if (thisStart == null) {
			if (thatStart != null) {
				return false;
			}
		} else
			if (!thisStart.equals(thatStart)) {
				return false;
			}
		String thisIncrease = this.getIncrease();
		String thatIncrease = that.getIncrease();
		if (thisIncrease == null) {
			if (thatIncrease != null) {
				return false;
			}
		} else
			if (!thisIncrease.equals(thatIncrease)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash of the same pair equals compares; two nulls give 961, so equal objects always hash
		// alike.
		return Arrays.hashCode(new Object[] {getStart(), getIncrease()});
	}

	@Override
	public String toString() {
		// Prints each field followed by a comma, e.g. DrugText{Start:null,Increase:null,}.
		StringBuilder b = new StringBuilder();
		b.append("DrugText").append("{");
		b.append("Start:").append(getStart()).append(",");
		b.append("Increase:").append(getIncrease()).append(",");
		return b.append("}").toString();
	}
}
