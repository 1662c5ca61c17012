/*
 * Forwards coroutine exceptions to the thread pre-handler on Android API 26 and 27 only. The first
 * call looks up Thread.getUncaughtExceptionPreHandler by reflection and caches the outcome in
 * _preHandler, and later calls reuse it. If a public static method is found and returns an
 * UncaughtExceptionHandler, the exception goes to that handler on the current thread; otherwise
 * nothing happens.
 */
package app.coroutine;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	// Holds this object until the lookup has run, then the found method or null
	private volatile Object _preHandler = this;

	public PreHandlerExceptionHandler() {
		super(CoroutineExceptionHandler.Key);
	}

	private Method findPreHandler() {
		final Object _preHandler = this._preHandler;
		if(_preHandler != this) return(Method) _preHandler;
		return findPreHandlerMaybe();
	}

	private Method findPreHandlerMaybe() {
		Method result;
		try {
			result = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
			// Only a public static method is used
			if(!(Modifier.isPublic(result.getModifiers()) && Modifier.isStatic(result.getModifiers()))) result = null;
		} catch(Throwable exception) {
			result = null;
		}
		return(Method) (_preHandler = result);
	}

	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		// O is 26 and P is 28, so SDK 28, for example, returns here.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) return;
		final Method preHandler = findPreHandler();
		final Object handler;
		try {
			handler = (preHandler != null) ? preHandler.invoke(null) : null;
		} catch(IllegalAccessException | InvocationTargetException thrown) {
			// Rethrows the reflection failure unchecked, since handleException declares no checked
			// exceptions.
			throw sneakyThrow(thrown);
		}
		if(handler instanceof Thread.UncaughtExceptionHandler) ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
