package app.coroutines;

import f5.m_2;
import f5.n_2;

import h5.e_2;
import h5.i_2;

import j5.g_2;

import p5.p_2;

import q5.r_2;

import x5.m1_2;
import x5.s_2;

import z5.c0_2;
import z5.x_2;

public abstract class UndispatchedStarter {

	/**
	 * Runs the block in the current thread with the completion's context until its first suspension point.
	 */
	public static final void startCoroutineUndispatched(p_2 block, Object receiver, e_2 completion) {
		e_2 probedCompletion = g_2.a(completion);
		Object result;

	    try {
	        i_2 currentContext = completion.c();
	        // The context is updated before the block runs. The finally block restores it, even
	        // when the block throws.
	        Object updatedContext = c0_2.c(currentContext, (Object)null);

	        try {
	        	result = ((p_2)r_2.a(block, 2)).f(receiver, probedCompletion);
	        } finally {
	            c0_2.a(currentContext, updatedContext);
	        }
	    } catch (Throwable error) {
	    	m_2.a_2 companion = m_2.l;
	        probedCompletion.j(m_2.a(n_2.a(error)));
	        return;
	    }

	    // The suspension marker means the block will resume probedCompletion itself later.
	    // Resuming here as well would complete it twice.
	    if (result != i5.b_2.c()) {
	        probedCompletion.j(m_2.a(result));
	    }
	}

	/**
	 * Runs the block on the scope coroutine and returns its result, or the suspension marker.
	 */
	public static final Object runUndispatched(x_2 coroutine, Object receiver, p_2 block)  {
		try {
		    Object result;
		    try {
		    	result = ((p_2) r_2.a(block, 2)).f(receiver, coroutine);
		    } catch (Throwable t) {
		    	// A thrown error is wrapped rather than rethrown, so it goes through a0 the same
		    	// way a normal result does.
		    	result = new s_2(t, false, 2, null);
		    }

		    Object outcome;

		    if (result == i5.b_2.c()) {
		        outcome = i5.b_2.c();
		    } else {
		        Object state = coroutine.a0(result);
		        if (state == m1_2.b) {
		            outcome = i5.b_2.c();
		        } else if (state instanceof s_2) {
		            // A final state of type s_2 holds the failure in field a. It is thrown to the
		            // caller instead of being returned.
		            throw ((s_2)state).a;
		        } else {
		            outcome = m1_2.h(state);
		        }
		    }

		    return outcome;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
