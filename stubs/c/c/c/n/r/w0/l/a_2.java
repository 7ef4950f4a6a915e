package c.c.c.n.r.w0.l;

/**
 * Stand-in for the database's value converter.
 */
public class a_2 {

    /** The raw value as the class asked for: null stays null, a value of another type is an error. */
    public static <T> T b(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException("Failed to convert a value of type "
                    + value.getClass().getName() + " to " + type.getName());
        }
        return type.cast(value);
    }
}
