// Stands in for Realm Java's io.realm.RealmResults: the live result of a RealmQuery. It runs its query again whenever
// the store has changed since it last looked, so it always lists the stored objects that meet the query. Its change
// listeners are told after a commit that added, removed or reordered its rows or changed a value of one of them.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long rowsVersion = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<Object> notifiedState;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public void deleteFromRealm(int location) {
        realm.remove(rows().get(location));
    }

    public void deleteAllFromRealm() {
        for (E row : new ArrayList<>(rows())) {
            realm.remove(row);
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (listeners.isEmpty()) notifiedState = state();
        if (!listeners.contains(listener)) listeners.add(listener);
        realm.observe(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.unobserve(this);
    }

    private List<E> rows() {
        if (rowsVersion != realm.version) {
            rows = query.evaluate();
            rowsVersion = realm.version;
        }
        return rows;
    }

    /** Posted by Realm after each commit. */
    void notifyIfChanged() {
        if (listeners.isEmpty()) return;
        List<Object> state = state();
        if (state.equals(notifiedState)) return;
        notifiedState = state;
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }

    /** The rows, each followed by its field values. */
    private List<Object> state() {
        List<Object> state = new ArrayList<>();
        for (E row : rows()) {
            state.add(row);
            for (Field field : Realm.fields(row.getClass())) {
                Object value = Realm.read(field, row);
                state.add(value instanceof List ? new ArrayList<>((List<?>) value) : value);
            }
        }
        return state;
    }
}
