/*
 * Declares one factory method mapping a boolean flag to a Handle.
 */
package app.ui.factory;

import app.core.Handle;

public interface OptionProvider {

    Handle create(boolean flag);
}
