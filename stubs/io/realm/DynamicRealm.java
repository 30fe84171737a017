/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

/** A Realm seen by class names instead of model classes; what a migration works on. */
public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new RealmSchema(this, true);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }
}
