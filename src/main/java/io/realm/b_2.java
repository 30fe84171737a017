/*
 * Serves as the byte[] element handler for a list. It checks that incoming values are null or
 * byte[], casts them to byte[] before handing them to b, and casts what b.f returns back to byte[]
 * on reads.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class b_2 extends n<byte[]> {
    // Only null or byte[] values are accepted.
    @Override
    protected void a(Object value) {
        // Null is accepted here, so the casts in the writers below may receive and forward null.
        if (value == null) {
            return;
        }
        if (value instanceof byte[]) {
            return;
        }
        // Locale.ENGLISH keeps the message the same whatever the default locale is. A String value
        // yields "actual: java.lang.String".
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "byte[]", value.getClass().getName()));
    }

    @Override
    public void b(Object value) {
        b.a((byte[]) value);
    }

    @Override
    public void a(int location, Object value) {
        b.a(location, (byte[]) value);
    }

    @Override
    protected void b(int location, Object value) {
        b.b(location, (byte[]) value);
    }

    @Override
    public Object b(int location) {
        // The untyped read delegates to the typed getter, so both reads share one cast.
        return a(location);
    }

    public byte[] a(int location) {
        return (byte[]) b.f(location);
    }

    b_2(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }
}
