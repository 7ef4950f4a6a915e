package com.google.firebase.database;

/**
 * Stand-in for the database's snapshot: the raw value at its path.
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The raw value as the class asked for: null stays null, a value of another type is an error. */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            // The real client throws DatabaseException; this throws IllegalArgumentException.
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return type.cast(value);
    }
}
