/*
 * Wraps each lifecycle observer in a filter that passes a value on only while the pending flag is
 * up, and setValue raises that flag just before it dispatches.
 */
package co.pridetix.tribeinfluencer.global;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for events: each value set is delivered once, to the first observer that gets it, and
 * is not replayed to an observer that subscribes later. Observers added with observeForever get
 * every value, as with plain LiveData.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Shared by every wrapper rather than kept per observer; whichever wrapper clears it first
     * takes the value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // A later subscriber still gets LiveData's replay of the last value, but by then the
            // flag is down, so the replay is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Raised before super.setValue, which delivers to active observers at once; in the other
        // order those deliveries would find the flag down.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Fires the event without a value.
     */
    @MainThread
    public void call() {
        // Observers receive null and must accept it.
        setValue(null);
    }
}
