package com.google.firebase.database;

/**
 * Stand-in for the database's value listener.
 */
public interface ValueEventListener {

    /** The snapshot of the value at the reference's path. */
    void onDataChange(DataSnapshot snapshot);

    /** The data could not be read. */
    void onCancelled(DatabaseError error);
}
