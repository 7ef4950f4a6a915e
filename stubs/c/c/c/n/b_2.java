package c.c.c.n;

/**
 * Stand-in for the database's error: why the data could not be read.
 */
public class b_2 {

    public final String message;

    b_2(String message) {
        this.message = message;
    }
}
