/*
 * Tests UndispatchedStarter. startCoroutineUndispatched must resume the completion with the
 * block's value or failure. runUndispatched must return the value or throw the failure to its
 * caller.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;

public class UndispatchedStarterTest {
	/**
	 * One shared instance, so assertSame can prove that the same exception comes back.
	 */
	private final IllegalStateException failure = new IllegalStateException("boom");
	private final Function2<Object, Object, Object> succeeding = (receiver, continuation) -> "ran on " + receiver;
	private final Function2<Object, Object, Object> failing = (receiver, continuation) -> {
		throw failure;
	};

	@Test
	public void startCoroutineUndispatchedResumesTheCompletionAtOnceWithTheResult() {
		RecordingContinuation completion = new RecordingContinuation();
		// The completion is checked as soon as the call returns, so it must already have been
		// resumed.
		UndispatchedStarter.startCoroutineUndispatched(succeeding, "receiver", completion);
		assertEquals("ran on receiver", completion.result);
	}

	@Test
	public void startCoroutineUndispatchedResumesTheCompletionWithTheFailure() {
		RecordingContinuation completion = new RecordingContinuation();
		UndispatchedStarter.startCoroutineUndispatched(failing, "receiver", completion);
		assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(completion.result)));
	}

	@Test
	public void runUndispatchedReturnsTheResultOrThrowsTheFailure() {
		ScopeCoroutine<Object> scope = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, new RecordingContinuation());
		assertEquals("ran on receiver", UndispatchedStarter.runUndispatched(scope, "receiver", succeeding));

		// A fresh scope with its own RecordingContinuation, so the failing run does not reuse the
		// scope that has already completed.
		ScopeCoroutine<Object> failingScope = new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, new RecordingContinuation());
		assertSame(failure, assertThrows(IllegalStateException.class, () -> UndispatchedStarter.runUndispatched(failingScope, "receiver", failing)));
	}
}
