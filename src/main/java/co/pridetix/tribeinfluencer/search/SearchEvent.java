/*
 * Immutable event object: both fields are final and set once in the constructor, so every
 * subscriber reads exactly the name and value that were posted.
 */
package co.pridetix.tribeinfluencer.search;

/**
 * Posted on the EventBus when the search text changes: the name tells what happened (for example
 * "querychange") and the value is the text.
 */
public class SearchEvent {
    private final String name;
    private final String value;

    public SearchEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
