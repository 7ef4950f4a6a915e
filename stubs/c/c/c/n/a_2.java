package c.c.c.n;

/**
 * Stand-in for the database's snapshot: {@code a.c_4.getValue()} is the raw value at its path.
 */
public class a_2 {

    public final PathNode a;

    a_2(PathNode a) {
        this.a = a;
    }

    /** Holds the node at the snapshot's path. */
    public static class PathNode {
        public final Node c_4;

        PathNode(Node c_4) {
            this.c_4 = c_4;
        }
    }

    /** Holds the raw value of a node. */
    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
