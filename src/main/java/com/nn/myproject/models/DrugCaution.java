/*
 * Java handle to a Go object with no exposed fields: it can only be created through __New or
 * wrapped from a reference number, and it is registered with Seq either way.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class DrugCaution implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DrugCaution(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DrugCaution() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	/**
	 * With nothing to compare, any two DrugCaution instances are equal, hashCode is always 1 (the
	 * hash of an empty array), and toString is always DrugCaution{}.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DrugCaution)) {
			return false;
		}
		DrugCaution that = (DrugCaution) o;
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DrugCaution").append("{");
		return b.append("}").toString();
	}
}
