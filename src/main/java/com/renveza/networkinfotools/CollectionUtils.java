/*
 * Null-safe emptiness check: a null collection counts as empty and returns true.
 */
package com.renveza.networkinfotools;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
