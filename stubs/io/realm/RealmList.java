// Stands in for Realm Java's io.realm.RealmList: the list type of model fields that hold several models or values.
// In this in-memory store a RealmList is a plain list; Realm copies it element by element when a model is stored or
// read out.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    // The first element; an empty list throws IndexOutOfBoundsException.
    public E first() {
        return get(0);
    }
}
