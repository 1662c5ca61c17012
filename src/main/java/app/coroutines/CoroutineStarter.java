package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarter {

	/**
	 * Intercepts the given continuation and resumes it with Unit.
	 * Failures are passed to the completion and rethrown.
	 */
	public static final void startCoroutine(Continuation block, Continuation completion) {
	    try {
	    	Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(block);
	        DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
	    } catch (Throwable e) {
	        // A failure while intercepting or resuming is reported to completion and then
	        // rethrown, so both the completion and the caller see it.
	        resumeWithException(completion, e);
	    }
	}

	/**
	 * Creates a coroutine from the block and receiver, intercepts it and resumes it with Unit.
	 * Failures are passed to the completion and rethrown.
	 */
	public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
	    try {
	        Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
	        DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
	    } catch (Throwable e) {
	    	resumeWithException(completion, e);
	    }
	}

	/**
	 * Variant with default arguments: bit 4 of the mask drops the cancellation handler.
	 */
	public static void startCoroutineCancellableWithDefaults(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int defaultsMask, Object unused) {
	    startCoroutineCancellable(block, receiver, completion, (defaultsMask & 4) != 0 ? null : onCancellation);
	}

	/**
	 * Reports the failure to completion, then rethrows the same throwable. If completion.resumeWith itself
	 * throws, that throwable is rethrown instead.
	 */
	private static final void resumeWithException(Continuation completion, Throwable exception) {
		try {
			completion.resumeWith(ResultKt.createFailure(exception));
			throw exception;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
