/*
 * Copies Bundles so that nested Bundles and ArrayLists become new objects instead of being shared,
 * and filters a Bundle down to chosen keys on such a copy. The two deepCopy overloads call each
 * other to descend through any mix of nested Bundles and lists.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

public class BundleConverter {

    private static final String TAG = "h";

    public static Bundle deepCopy(Bundle input) {
        try {
            // The copy starts out shallow, and only Bundle and ArrayList values are replaced
            // afterwards, so other values stay shared. Any NullPointerException returns input
            // itself instead of a copy.
            Bundle output = new Bundle(input);
            for (String key : input.keySet()) {
                Object obj = input.get(key);
                if (obj instanceof Bundle) {
                    output.putBundle(key, deepCopy((Bundle) obj));
                } else if (obj instanceof ArrayList) {
                    output.putParcelableArrayList(key, deepCopy((ArrayList) obj));
                }
            }
            return output;
        } catch (NullPointerException e) {
            return input;
        }
    }

    public static Bundle filter(Bundle input, Collection<String> targetKey) {
        if (input == null || targetKey == null) {
            return new Bundle();
        }
        // Example: input {a, b, c} with targetKey [a, c] yields a copy holding only a and c. The
        // keys are read from input, so removing them from ret during the loop is allowed.
        Bundle ret = deepCopy(input);
        for (String key : input.keySet()) {
            if (!targetKey.contains(key)) {
                ret.remove(key);
            }
        }
        return ret;
    }

    public static ArrayList deepCopy(ArrayList list) {
        ArrayList newList = new ArrayList(list);
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof Bundle) {
                obj = deepCopy((Bundle) obj);
            } else if (obj instanceof ArrayList) {
                obj = deepCopy((ArrayList) obj);
            } else {
                continue;
            }
            newList.set(i, obj);
        }
        return newList;
    }
}
