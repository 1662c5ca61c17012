package app.coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class UndispatchedStarter {

	/**
	 * Runs the block in the current thread with the completion's context until its first suspension point.
	 */
	public static final void startCoroutineUndispatched(Function2 block, Object receiver, Continuation completion) {
		Continuation probedCompletion = DebugProbesKt.probeCoroutineCreated(completion);
		Object result;

	    try {
	        CoroutineContext currentContext = completion.getContext();
	        // The context is updated before the block runs. The finally block restores it, even
	        // when the block throws.
	        Object updatedContext = ThreadContextKt.updateThreadContext(currentContext, null);

	        try {
	        	result = ((Function2)TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, probedCompletion);
	        } finally {
	            ThreadContextKt.restoreThreadContext(currentContext, updatedContext);
	        }
	    } catch (Throwable error) {
	        probedCompletion.resumeWith(ResultKt.createFailure(error));
	        return;
	    }

	    // The suspension marker means the block will resume probedCompletion itself later.
	    // Resuming here as well would complete it twice.
	    if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
	        probedCompletion.resumeWith(result);
	    }
	}

	/**
	 * Runs the block on the scope coroutine and returns its result, or the suspension marker.
	 */
	public static final Object runUndispatched(ScopeCoroutine coroutine, Object receiver, Function2 block)  {
		try {
		    Object result;
		    try {
		    	result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, coroutine);
		    } catch (Throwable t) {
		    	// A thrown error is wrapped rather than rethrown, so it goes through makeCompletingOnce the same
		    	// way a normal result does.
		    	result = new CompletedExceptionally(t, false);
		    }

		    Object outcome;

		    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
		        outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		    } else {
		        Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
		        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
		            outcome = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		        } else if (state instanceof CompletedExceptionally) {
		            // A final state of type CompletedExceptionally holds the failure in field cause. It is thrown to the
		            // caller instead of being returned.
		            throw ((CompletedExceptionally)state).cause;
		        } else {
		            outcome = JobSupportKt.unboxState(state);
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
