package app.coroutine;

import x5.k0_2;
import x5.o1_2;

public abstract class CoroutineJobBase extends o1_2 implements k0_2 {
	// The parameter only sets this constructor apart from the private one
	public CoroutineJobBase(q5.e_2 marker) {
		this();
	}

	/**
	 * Reached only through the public constructor.
	 */
	private CoroutineJobBase() {}

}
