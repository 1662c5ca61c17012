/*
 * A test continuation that keeps the last result it was resumed with and counts its resumptions.
 * Its context is fixed at construction and defaults to EmptyCoroutineContext.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A completion that keeps what it was resumed with. */
class RecordingContinuation implements Continuation<Object> {
	final CoroutineContext context;
	Object result;
	int resumed;

	RecordingContinuation(CoroutineContext context) {
		this.context = context;
	}

	RecordingContinuation() {
		this(EmptyCoroutineContext.INSTANCE);
	}

	@Override
	public CoroutineContext getContext() {
		return context;
	}

	@Override
	public void resumeWith(Object result) {
		this.result = result;
		resumed++;
	}
}
