/*
 * Holds disposables in a map keyed by string and disposes them in bulk. A volatile disposed flag
 * gives a fast check before each lock; every change to the map happens under the instance lock,
 * while removed items are disposed outside it. Once dispose has run the container stays disposed,
 * and later adds dispose the new item at once and return false. clear empties the map the same way
 * but leaves the container usable.
 */
package ir.calleza.driver.utils;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A disposable container that holds other disposables by key.
 */
public final class CustomCompositDisposableImpl implements CustomDisposable, CustomDisposableContainer {

    volatile boolean disposed;

    /**
     * Created on the first add and set to null by clear and dispose, so readers treat null as
     * empty.
     */
    HashMap<String, CustomDisposable> resources;


    @Override
    public void dispose() {
        // Fast path; the flag is checked again under the lock so that only one caller takes the
        // map.
        if (disposed) {
            return;
        }
        HashMap<String, CustomDisposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }

        dispose(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean add(String key, CustomDisposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        CustomDisposable previous = null;
        boolean added = false;
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    try {
                        HashMap<String, CustomDisposable> set = resources;
                        if (set == null) {
                            set = new HashMap<>();
                            resources = set;
                        }
                        previous = set.put(key, d);
                    } catch (Exception e) {
                    }
                    added = true;
                }
            }
        }
        if (added) {
            // Adding under an existing key disposes the previous item. This runs outside the
            // lock, and its errors are swallowed.
            try {
                if (previous != null && !previous.isDisposed())
                    previous.dispose();
            } catch (Exception e) {
            }
            return true;
        }
        // The container is already disposed, so the item is disposed instead of being kept.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(String key) {
        // delete only confirms the key is present. The item is then removed under the lock and
        // disposed outside it.
        if (delete(key)) {
            try {
                CustomDisposable d;
                synchronized (this) {
                    d = resources.remove(key);
                }
                d.dispose();

            } catch (Exception e) {
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(String key) {
        ObjectHelper.requireNonNull(key, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            HashMap<String, CustomDisposable> set = resources;
            if (set == null || resources.containsKey(key) == false) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unlike dispose, this leaves the flag unset, so a later add starts a new map.
     */
    public void clear() {
        if (disposed) {
            return;
        }

        HashMap<String, CustomDisposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = resources;
            resources = null;
        }

        dispose(set);
    }

    /**
     * Returns the number of currently held Disposables.
     *
     * @return the number of currently held Disposables
     */
    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            HashMap<String, CustomDisposable> map = resources;
            return map != null ? map.size() : 0;
        }
    }

    /**
     * Disposes every value while walking a copy of the key set; the instanceof test also skips
     * null values. Fatal errors are rethrown at once, and others are collected so every item is
     * tried. A single error is rethrown alone, wrapped if it is checked; two or more are thrown
     * together as a CompositeException.
     */
    void dispose(HashMap<String, CustomDisposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object key : set.keySet().toArray()) {
            if (set.get(key) instanceof CustomDisposable) {
                try {
                    set.get(key).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

}
