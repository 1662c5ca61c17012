package app.coroutine;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public abstract class CoroutineJobBase extends JobSupport implements Job {
	// The parameter only sets this constructor apart from the private one
	public CoroutineJobBase(kotlin.jvm.internal.DefaultConstructorMarker marker) {
		this();
	}

	/**
	 * Reached only through the public constructor.
	 */
	private CoroutineJobBase() { super(true); }

}
