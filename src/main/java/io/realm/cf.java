/*
 * Keeps nine long column indices in a column-info subclass and copies every one from a source
 * instance to a target instance, leaving the source unchanged.
 */
package io.realm;

final class cf
        extends io.realm.internal.c {
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    long i;
    long a;

    // Copies every column index from the source info into the target info.
    @Override
    protected final void a(io.realm.internal.c sourceInfo, io.realm.internal.c targetInfo) {
        // If either argument is not a cf, this cast throws ClassCastException before any field is
        // copied.
        cf source = (cf) sourceInfo;
        cf target = (cf) targetInfo;
        target.b = source.b;
        target.c = source.c;
        target.d = source.d;
        target.e = source.e;
        target.f = source.f;
        target.g = source.g;
        target.h = source.h;
        target.i = source.i;
        target.a = source.a;
    }

    protected cf() {
        super(0);
    }
}
