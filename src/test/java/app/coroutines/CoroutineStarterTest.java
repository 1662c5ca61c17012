/*
 * Exercises CoroutineStarter's three start methods, using RecordingContinuation to see what each
 * continuation was resumed with. The cases are a plain start, a failing block, a block with a
 * receiver, and a start inside an already cancelled job with mask 4 and with mask 0.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CoroutineStarterTest {

	@Test
	public void startCoroutineResumesTheContinuationWithUnit() {
		// Here the block is itself a continuation: starting it resumes it with Unit and leaves the
		// completion untouched, as resumed == 0 shows.
		RecordingContinuation block = new RecordingContinuation();
		RecordingContinuation completion = new RecordingContinuation();
		CoroutineStarter.startCoroutine(block, completion);
		assertSame(Unit.INSTANCE, block.result);
		assertEquals(0, completion.resumed);
	}

	@Test
	public void startCoroutineReportsAFailureToTheCompletionAndRethrowsIt() {
		IllegalStateException failure = new IllegalStateException("boom");
		RecordingContinuation block = new RecordingContinuation() {
			@Override
			public void resumeWith(Object result) {
				throw failure;
			}
		};
		RecordingContinuation completion = new RecordingContinuation();
		assertSame(failure, assertThrows(IllegalStateException.class, () -> CoroutineStarter.startCoroutine(block, completion)));
		// The completion holds the failure as its result. throwOnFailure rethrows the same
		// instance that startCoroutine threw.
		assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(completion.result)));
	}

	@Test
	public void startCoroutineCancellableRunsTheBlockWithItsReceiver() {
		RecordingContinuation completion = new RecordingContinuation();
		Function2<Object, Object, Object> block = (receiver, continuation) -> "ran on " + receiver;
		CoroutineStarter.startCoroutineCancellable(block, "receiver", completion, null);
		assertEquals("ran on receiver", completion.result);
	}

	@Test
	public void maskBit4DropsTheCancellationHandler() {
		Throwable[] seen = new Throwable[1];
		Function1<Throwable, Unit> onCancellation = cause -> {
			seen[0] = cause;
			return Unit.INSTANCE;
		};
		Function2<Object, Object, Object> block = (receiver, continuation) -> "ran";
		CompletableJob job = JobKt.Job(null);
		// The job is cancelled before the start, so the completion's context is already cancelled.
		job.cancel(null);
		RecordingContinuation completion = new RecordingContinuation(Dispatchers.getUnconfined().plus(job));

		CoroutineStarter.startCoroutineCancellableWithDefaults(block, null, completion, onCancellation, 4, null);
		// With mask 4 the handler is never called, yet the completion still ends with a
		// CancellationException.
		assertNull(seen[0]);
		assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(completion.result));

		// The same cancelled context with mask 0: now the handler receives the cancellation cause.
		CoroutineStarter.startCoroutineCancellableWithDefaults(block, null, new RecordingContinuation(completion.context), onCancellation, 0, null);
		assertTrue(seen[0] instanceof CancellationException);
	}
}
