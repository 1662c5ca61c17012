/*
 * Checks that ServiceLoader, using the class loader of CoroutineExceptionHandler, finds
 * PreHandlerExceptionHandler among the registered handlers. Other registered handlers do not
 * affect the result.
 */
package app.coroutine;

import static org.junit.Assert.assertTrue;

import java.util.ServiceLoader;
import java.util.stream.StreamSupport;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;

public class PreHandlerExceptionHandlerTest {

	@Test
	public void isRegisteredAmongTheGlobalHandlers() {
		ServiceLoader<CoroutineExceptionHandler> handlers = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader());
		assertTrue(StreamSupport.stream(handlers.spliterator(), false).anyMatch(handler -> handler instanceof PreHandlerExceptionHandler));
	}
}
