/*
 * Java handle to a Go object holding a Country string, which can be set directly or filled in by
 * decoding JSON bytes in Go. Value-based methods look only at Country, fetched from Go on each
 * call.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class EngineInitData implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	EngineInitData(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public EngineInitData() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getCountry();

	public final native void setCountry(String v);

	/**
	 * Decodes the given bytes into the Go object; errors from Go come back as a thrown Exception.
	 */
	public native void unmarshalJSON(byte[] p0) throws java.lang.Exception;

	/**
	 * Equal exactly when the Country strings match, two nulls included.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof EngineInitData)) {
			return false;
		}
		EngineInitData that = (EngineInitData) o;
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
		return true;
	}

	@Override
	public int hashCode() {
		// Single-value hash: a null Country gives 31.
		return Arrays.hashCode(new Object[] {getCountry()});
	}

	@Override
	public String toString() {
		// Prints Country followed by a trailing comma, e.g. EngineInitData{Country:null,}.
		StringBuilder b = new StringBuilder();
		b.append("EngineInitData").append("{");
		b.append("Country:").append(getCountry()).append(",");
		return b.append("}").toString();
	}
}
