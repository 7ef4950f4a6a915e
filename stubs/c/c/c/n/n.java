package c.c.c.n;

/**
 * Stand-in for the database's value listener.
 */
public interface n {

    /** The snapshot of the value at the reference's path. */
    void b(a_2 snapshot);

    /** The data could not be read. */
    void a(b_2 error);
}
