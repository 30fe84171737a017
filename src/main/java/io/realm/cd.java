/*
 * Keeps seven long column indices in a column-info subclass and copies every one from a source
 * instance to a target instance.
 */
package io.realm;

final class cd
        extends io.realm.internal.c {
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long a;

    // Copies every column index from the source info into the target info.
    @Override
    protected final void a(io.realm.internal.c sourceInfo, io.realm.internal.c targetInfo) {
        // If either argument is not a cd, this cast throws ClassCastException before any field is
        // copied.
        cd source = (cd) sourceInfo;
        cd target = (cd) targetInfo;
        target.b = source.b;
        target.c = source.c;
        target.d = source.d;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.a = source.a;
    }

    protected cd() {
        super(0);
    }
}
