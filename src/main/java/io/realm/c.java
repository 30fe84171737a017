/*
 * Checks and stores Boolean elements for a list built from a BaseRealm and OsList. One method
 * rejects non-Boolean values, while the others unbox each value to a primitive boolean before
 * passing it on to the inherited b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

// List operator for Boolean values held in a managed list.
final class c
        extends n {

    c(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }

    public Boolean a(int index) {
        return (Boolean) b.f(index);
    }

    @Override
    protected void a(Object obj) {
        // Null returns at once, so only non-null values are type-checked.
        if (obj == null) {
            return;
        }
        // Other types, such as an Integer, throw IllegalArgumentException naming both classes.
        if (!(obj instanceof Boolean)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Boolean.class.getName(), obj.getClass().getName()));
        }
    }

    @Override
    public void b(Object obj) {
        this.b.a(((Boolean) obj).booleanValue());
    }

    @Override
    public void a(int index, Object obj) {
        this.b.a(index, ((Boolean) obj).booleanValue());
    }

    @Override
    protected void b(int index, Object obj) {
        this.b.b(index, ((Boolean) obj).booleanValue());
    }

    @Override
    public Object b(int index) {
        return a(index);
    }
}
