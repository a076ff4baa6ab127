// Stand-in for App Inventor's EventDispatcher: keeps which forms handle which component's events,
// and hands a fired event to each form that registered it, with the component name it registered.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    /** Each dispatcher's full event names, such as Button1$Click. */
    private static final Map<HandlesEventDispatching, Set<String>> REGISTRATIONS = new LinkedHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        REGISTRATIONS.computeIfAbsent(dispatcher, d -> new LinkedHashSet<>()).add(makeFullEventName(componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        Set<String> names = REGISTRATIONS.get(dispatcher);
        if (names != null) {
            names.remove(makeFullEventName(componentName, eventName));
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** True when a handler ran. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        String suffix = makeFullEventName("", eventName);
        for (Map.Entry<HandlesEventDispatching, Set<String>> entry : new ArrayList<>(REGISTRATIONS.entrySet())) {
            for (String fullName : new ArrayList<>(entry.getValue())) {
                if (fullName.endsWith(suffix)) {
                    String componentName = fullName.substring(0, fullName.length() - suffix.length());
                    handled |= entry.getKey().dispatchEvent(component, componentName, eventName, args);
                }
            }
        }
        return handled;
    }
}
