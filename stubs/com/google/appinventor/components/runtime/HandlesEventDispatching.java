// Stand-in for App Inventor's HandlesEventDispatching: what EventDispatcher hands events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event if component is the one bound to that name; true when one ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
