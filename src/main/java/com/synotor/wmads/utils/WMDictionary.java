/*
 * HashMap with an Object-keyed lookup alias; an absent key yields null.
 */
package com.synotor.wmads.utils;

import java.util.HashMap;

public class WMDictionary extends HashMap<Object, Object> {

    public Object getObjectforKey(Object key)
    {
        return get(key);
    }
}
