package io.realm;

/**
 * Holds three column indexes, fields a, b and c.
 */
final class ch
        extends io.realm.internal.c {
    long b;
    long c;
    long a;

    // Copies every column index from the source info into the target info.
    @Override
    protected final void a(io.realm.internal.c sourceInfo, io.realm.internal.c targetInfo) {
        // Both casts throw ClassCastException if either info object is not a ch.
        ch source = (ch) sourceInfo;
        ch target = (ch) targetInfo;
        target.b = source.b;
        target.c = source.c;
        target.a = source.a;
    }

    protected ch() {
        super(0);
    }
}
