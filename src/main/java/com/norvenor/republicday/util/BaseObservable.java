/*
 * Subclasses notify listeners by looping over getListeners, which yields them in registration
 * order because the set is linked.
 */
package com.norvenor.republicday.util;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the registered listeners of a view or task.
 */
public abstract class BaseObservable<LISTENER> {
    // A set, so registering a listener that is already registered keeps it once.
    private final Set<LISTENER> mListeners = new LinkedHashSet<>();

    public void registerListener(LISTENER listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(LISTENER listener) {
        mListeners.remove(listener);
    }

    /**
     * Returns the live set, so registering or unregistering during a loop over it throws
     * ConcurrentModificationException.
     */
    protected Set<LISTENER> getListeners() {
        return mListeners;
    }
}
