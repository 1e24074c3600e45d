// Stands in for Paper (io.paperdb:paperdb, not served on Maven Central): named books of key-value pairs kept as files
// under the app's files dir. See Book for how values are stored.
package io.paperdb;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Paper {
    static final String DEFAULT_DB_NAME = "io.paperdb";

    private static Context appContext;
    private static final Map<String, Book> books = new HashMap<>();

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) {
            books.clear(); // another app's files dir
        }
        appContext = app;
    }

    public static Book book() {
        return book(DEFAULT_DB_NAME);
    }

    /**
     * Here book(DEFAULT_DB_NAME) returns the default book, whereas Paper throws PaperDbException
     * for that reserved name.
     */
    public static synchronized Book book(String name) {
        if (appContext == null) {
            throw new IllegalStateException("Paper.init must be called before Paper.book");
        }
        Book book = books.get(name);
        if (book == null) {
            book = new Book(new File(appContext.getFilesDir(), name));
            books.put(name, book);
        }
        return book;
    }
}
