package com.google.firebase.database;

/**
 * Stand-in for the database's error: why the data could not be read.
 */
public class DatabaseError {

    public final String message;

    DatabaseError(String message) {
        this.message = message;
    }
}
