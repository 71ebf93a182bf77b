package com.brimemex.directtoweb;

import com.brimemex.eoaccess.EOEntity;
import com.brimemex.eoaccess.EORelationship;
import com.brimemex.foundation.NSKeyValueCoding;
import com.brimemex.foundation.NSMutableDictionary;

/**
 * The values of one property's context by key, such as propertyKey, entity, relationship,
 * keyWhenRelationship and the date formatter pattern. Key paths such as
 * "d2wContext.relationship.name" resolve through it.
 */
public class D2WContext implements NSKeyValueCoding {
    private NSMutableDictionary _values = new NSMutableDictionary();

    public Object valueForKey(String key) {
        return _values.objectForKey(key);
    }

    /**
     * A null value removes the key.
     */
    public void takeValueForKey(Object value, String key) {
        _values.takeValueForKey(value, key);
    }

    public String propertyKey() {
        return (String) valueForKey("propertyKey");
    }

    public String keyWhenRelationship() {
        return (String) valueForKey("keyWhenRelationship");
    }

    public EOEntity entity() {
        return (EOEntity) valueForKey("entity");
    }

    public EORelationship relationship() {
        return (EORelationship) valueForKey("relationship");
    }

    /**
     * The date pattern, such as "MM/dd/yyyy", of the property's formatter.
     */
    public String formatter() {
        return (String) valueForKey("formatter");
    }
}
