package app.coroutines;

import f5.m_2;
import f5.n_2;
import f5.s_2;

import h5.e_2;

import p5.l_2;
import p5.p_2;

import z5.i_2;

public abstract class CoroutineStarter {

	/**
	 * Intercepts the given continuation and resumes it with Unit.
	 * Failures are passed to the completion and rethrown.
	 */
	public static final void startCoroutine(e_2 block, e_2 completion) {
	    try {
	    	e_2 completion2 = i5.b_2.b(block);
	        m_2.a_2 companion = m_2.l;
	        i_2.c(completion2, m_2.a(s_2.a), null, 2, null);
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
	public static final void startCoroutineCancellable(p_2 block, Object receiver, e_2 completion, l_2 onCancellation) {
	    try {
	        e_2 completion2 = i5.b_2.b(i5.b_2.a(block, receiver, completion));
	        m_2.a_2 companion = m_2.l;
	        i_2.b(completion2, m_2.a(s_2.a), onCancellation);
	    } catch (Throwable e) {
	    	resumeWithException(completion, e);
	    }
	}

	/**
	 * Variant with default arguments: bit 4 of the mask drops the cancellation handler.
	 */
	public static void startCoroutineCancellableWithDefaults(p_2 block, Object receiver, e_2 completion, l_2 onCancellation, int defaultsMask, Object unused) {
	    startCoroutineCancellable(block, receiver, completion, (defaultsMask & 4) != 0 ? null : onCancellation);
	}

	/**
	 * Reports the failure to completion, then rethrows the same throwable. If completion.j itself
	 * throws, that throwable is rethrown instead.
	 */
	private static final void resumeWithException(e_2 completion, Throwable exception) {
		try {
			m_2.a_2 companion = m_2.l;
			completion.j(m_2.a(n_2.a(exception)));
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
