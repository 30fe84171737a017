package com.elvodor.foresight.utils;

import java.util.Comparator;
import java.util.Map;

/**
 * MapKeyComparator
 * <p/>
 * Comparator for sorting maps by their first key, ignoring the key's first character
 *
 * @see Comparator
 */
public class MapKeyComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        Map<String, Integer> leftMap = (Map<String, Integer>) lhs;
        Map<String, Integer> rightMap = (Map<String, Integer>) rhs;

        return compareMapKeys(leftMap, rightMap);
    }


    /**
     * Only the first key in iteration order counts, with its leading character dropped; "a10" vs
     * "b09" compares "10" with "09".
     */
    public int compareMapKeys(Map<String, Integer> leftMap, Map<String, Integer> rightMap) {
        String leftKey = leftMap.keySet().toArray()[0].toString().substring(1);
        String rightKey = rightMap.keySet().toArray()[0].toString().substring(1);
        return leftKey.compareTo(rightKey);
    }
}
