/*
 * Java handle to a Go object holding two strings, Country and Loglevel, set and read through
 * native accessors. The handle stores only its Seq reference; equals, hashCode and toString fetch
 * both values from Go on each call, so results follow whatever the Go object holds at that moment.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class SupportInitData implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	SupportInitData(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public SupportInitData() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getCountry();

	public final native void setCountry(String v);

	public final native String getLoglevel();

	public final native void setLoglevel(String v);

	/**
	 * Country and Loglevel must both match, and a null field matches only another null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof SupportInitData)) {
			return false;
		}
		SupportInitData that = (SupportInitData) o;
		String thisCountry = this.getCountry();
		String thatCountry = that.getCountry();
		if (thisCountry == null) {
			if (thatCountry != null) {
				return false;
			}
		} else
			if (!thisCountry.equals(thatCountry)) {
				return false;
			}
		String thisLoglevel = this.getLoglevel();
		String thatLoglevel = that.getLoglevel();
		if (thisLoglevel == null) {
			if (thatLoglevel != null) {
				return false;
			}
		} else
			if (!thisLoglevel.equals(thatLoglevel)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// Same two values as equals, in the same order; with both null the result is 961.
		return Arrays.hashCode(new Object[] {getCountry(), getLoglevel()});
	}

	@Override
	public String toString() {
		// Each field ends with a comma, e.g. SupportInitData{Country:null,Loglevel:null,}.
		StringBuilder b = new StringBuilder();
		b.append("SupportInitData").append("{");
		b.append("Country:").append(getCountry()).append(",");
		b.append("Loglevel:").append(getLoglevel()).append(",");
		return b.append("}").toString();
	}
}
