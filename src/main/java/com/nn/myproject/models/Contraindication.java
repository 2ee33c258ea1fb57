/*
 * Java handle for a Go-side object that offers nothing here beyond creation and reference
 * counting. Equality and hashing see no state, so any two instances are equal and each hashes to
 * 1; toString always gives "Contraindication{}".
 */
package com.nn.myproject.models;

import go.Seq;

public final class Contraindication implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	Contraindication(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public Contraindication() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Contraindication)) {
			return false;
		}
		Contraindication that = (Contraindication) o;
		return true;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Contraindication").append("{");
		return b.append("}").toString();
	}
}
