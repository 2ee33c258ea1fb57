/*
 * Java handle to a Go-side store that is filled from JSON bytes by unmarshalJSON and queried
 * through findDrug, which hands back a Drug handle, and findClassIdfor, which returns a string.
 * The store's contents stay in Go and are not visible to equals, hashCode or toString.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class DrugStore implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DrugStore(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DrugStore() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public native Drug findDrug(String drugId);

	public native String findClassIdfor(String id);

	public native void unmarshalJSON(byte[] p0) throws java.lang.Exception;

	/**
	 * No fields are compared, so any two DrugStore instances are equal whatever they hold;
	 * hashCode is always 1 and toString is always DrugStore{}.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DrugStore)) {
			return false;
		}
		DrugStore that = (DrugStore) o;
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DrugStore").append("{");
		return b.append("}").toString();
	}
}
