/*
 * Java handle for a Go-side views object, returned by State.views, that supplies the
 * additional-treatment and glucose-target view models either as bound handle objects or as JSON
 * strings. Like the other handles it keeps only a reference number, and equality and hashing
 * ignore even that, so all Views compare equal and hash to 1.
 */
package com.nn.myproject.djsupports;

import go.Seq;

public final class Views implements Seq.Proxy {
	static {
		Djsupports.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	Views(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public Views() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public native AdditionalTreatmentViewModel additionalTreatmentViewModel() throws Exception;

	public native String additionalTreatmentViewModelJSON() throws Exception;

	public native GlucoseTargetViewModel glucoseTargetViewModel() throws Exception;

	public native String glucoseTargetViewModelJSON() throws Exception;

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Views)) {
			return false;
		}
		Views that = (Views) o;
		return true;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Views").append("{");
		return b.append("}").toString();
	}
}
