/*
 * Collects one scope string per data type and access, without duplicates and in the order added,
 * for the sign-in extension.
 */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * The data types and access (0 read, 1 write) the app asks the user's Google account for, as a
 * sign-in extension: each becomes a scope that GoogleSignIn.hasPermissions/requestPermissions check.
 */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> scopes;

    private FitnessOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", new ArrayList<>(scopes));
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> list = new ArrayList<>();
        for (String scope : scopes) {
            list.add(new Scope(scope));
        }
        return list;
    }

    static String scope(DataType dataType, int access) {
        // Scopes here name a single data type, while Google Fit's scopes name a category such as
        // activity or body.
        return "fitness." + dataType.getName() + (access == ACCESS_WRITE ? ".write" : ".read");
    }

    public static final class Builder {
        private final Set<String> scopes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType, int access) {
            scopes.add(scope(dataType, access));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
