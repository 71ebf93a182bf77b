/*
 * Holds the description of one property: its name, display name, visibility, a type code from the
 * constants below, a value type name, a ComponentConfiguration and a Vector of alternative
 * components. Completeness is tracked only through the configuration: markIncomplete drops it and
 * isComplete checks for it. hasChildren and isEOModelProperty derive their answers from the type
 * code. The class writes itself to the D2W key-value archiver, and reads itself back, under the
 * private key strings declared first.
 */
package com.apple.client.directtoweb.common;

import java.util.Vector;

public class Property implements D2WKeyValueArchiving {

    private static final String _PropertyNameKey = "propertyName";
    private static final String _DisplayNameKey = "displayName";
    private static final String _TypeKey = "type";
    private static final String _VisibleKey = "visible";
    private static final String _HasChildrenKey = "hasChildren";
    private static final String _ValueTypeKey = "valueType";
    private static final String _ComponentConfigurationKey = "componentConfiguration";
    private static final String _AlternativeComponentsInFrameworkKey = "alternativeComponentsInFramework";

    /**
     * Type codes stored in _type. isEOModelProperty accepts codes 0 to 2, and hasChildren treats
     * codes 1 and 2 as always having children.
     */
    public static final int ATTRIBUTE = 0;
    public static final int TO_ONE_RELATIONSHIP = 1;
    public static final int TO_MANY_RELATIONSHIP = 2;
    public static final int CUSTOM_KEY = 3;
    public static final int KEYPATH = 4;

    private String _propertyName;
    private ComponentConfiguration _componentConfiguration;
    private String _displayName;
    private boolean _visible;
    private boolean _hasChildren = false;
    private int _type;
    private String _valueType;
    /**
     * Starts as an empty Vector only for the no-argument constructor; the other constructor,
     * copyValuesFrom and decoding replace it with whatever reference they are given, which may be
     * null.
     */
    private Vector _alternativeComponentsInFramework  = new Vector();

    public Property() {
        super();
    }

    /**
     * Leaves _hasChildren at false; the given Vector and configuration are stored as references,
     * not copied.
     */
    public Property(String propertyName, String displayName, boolean visible, int type, String valueType, ComponentConfiguration componentConfiguration, Vector alternativeComponents) {
        super();
        _propertyName = propertyName;
        _displayName = displayName;
        _visible = visible;
        _type = type;
        _valueType = valueType;
        _componentConfiguration = componentConfiguration;
        _alternativeComponentsInFramework = alternativeComponents;
    }

    public boolean isComplete() {
        return (componentConfiguration() != null);
    }

    public void markIncomplete() {
        setComponentConfiguration(null);
    }
    
    /**
     * Returns true for either relationship type even when the flag is false, so
     * setHasChildren(false) only affects attributes, custom keys and key paths.
     */
    public boolean hasChildren() {
        return (_hasChildren || (type() == TO_ONE_RELATIONSHIP) || (type() == TO_MANY_RELATIONSHIP));
    }
    
    public void setHasChildren(boolean newValue) {
        _hasChildren = newValue;
    }

    /**
     * Compares against TO_MANY_RELATIONSHIP, so ATTRIBUTE, TO_ONE_RELATIONSHIP and
     * TO_MANY_RELATIONSHIP give true and CUSTOM_KEY and KEYPATH give false.
     */
    public boolean isEOModelProperty() {
        return (type() <= Property.TO_MANY_RELATIONSHIP);
    }

    /**
     * Copies every field except _hasChildren, which keeps its own value. Afterwards the
     * configuration and the Vector are shared with p, so changing one in place shows in both. A
     * null p leaves this object unchanged.
     */
    public void copyValuesFrom(Property p) {
        if(p != null) {
            _propertyName = p._propertyName;
            _displayName = p._displayName;
            _visible = p._visible;
            _type = p._type;
            _valueType = p._valueType;
            _componentConfiguration = p._componentConfiguration;
            _alternativeComponentsInFramework = p._alternativeComponentsInFramework;
        }
    }
    // Accessors
    public String propertyName() {
        return _propertyName;
    }

    public void setPropertyName(String newValue) {
        _propertyName = newValue;
    }

    public ComponentConfiguration componentConfiguration() {
        return _componentConfiguration;
    }

    public void setComponentConfiguration(ComponentConfiguration cc) {
        _componentConfiguration = cc;
    }

    public String displayName() {
        return _displayName;
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public boolean visibility() {
        return _visible;
    }

    public void setVisibility(boolean newValue) {
        _visible = newValue;
    }

    public int type() {
        return _type;
    }

    public void setType(int type) {
        _type = type;
    }
    
    public Vector alternativeComponentsInFramework() {
        return _alternativeComponentsInFramework;
    }

    public void setAlternativeComponentsInFramework(Vector newValue) {
        _alternativeComponentsInFramework = newValue;
    }

    public String valueType() {
        return _valueType;
    }

    public String toString() {
        return _propertyName;
    }

    /**
     * Compares name, display name, visibility, type, value type and configuration; _hasChildren
     * and the alternative components are not part of it. For each object field the first test
     * rejects null against non-null. The == test then lets two nulls or the same reference pass
     * before equals is called, so for example two null names count as a match.
     */
    public boolean equals(Object o) {
        if(o != null && o instanceof Property) {
           Property p = (Property)o;
           if(_propertyName == null && p._propertyName != null) {
                return false;
            }
            if( !(_propertyName == p._propertyName) && !(_propertyName.equals(p._propertyName))) {
                return false;
            }
             if(_displayName == null && p._displayName != null) {
                return false;
            }
            if( !(_displayName == p._displayName) && !(_displayName.equals(p._displayName))) {
                return false;
            }
            if( !(_visible == p._visible)) {
                return false;
            }
            if( !(_type == p._type)) {
                return false;
            }
            if(_valueType== null && p._valueType != null) {
                return false;
            }
            if( !(_valueType == p._valueType) && !(_valueType.equals(p._valueType))) {
                return false;
            }
            if(_componentConfiguration== null && p._componentConfiguration != null) {
                return false;
            }
            if( !(_componentConfiguration == p._componentConfiguration) && !(_componentConfiguration.equals(p._componentConfiguration))) {
                return false;
            }
            return true;
        }
        return false;
    }

	/**
	 * Writes all eight fields, each under its own key constant; decodeWithD2WKeyValueUnarchiver
	 * reads them back under the same keys.
	 */
	public void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver) {
		archiver.encodeObjectForKey(_propertyName, _PropertyNameKey);
		archiver.encodeObjectForKey(_displayName, _DisplayNameKey);
		archiver.encodeBoolForKey(_visible, _VisibleKey);
		archiver.encodeBoolForKey(_hasChildren, _HasChildrenKey);
		archiver.encodeObjectForKey(_valueType, _ValueTypeKey);
		archiver.encodeObjectForKey(_componentConfiguration, _ComponentConfigurationKey);
		archiver.encodeIntForKey(_type, _TypeKey);
		archiver.encodeObjectForKey(_alternativeComponentsInFramework, _AlternativeComponentsInFrameworkKey);
	}

	/**
	 * Overwrites every field, including _hasChildren and the alternative components, from the
	 * values stored by encodeWithD2WKeyValueArchiver; the casts throw ClassCastException if a key
	 * holds a value of another type.
	 */
	public void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver archiver) {
		_propertyName = (String) archiver.decodeObjectForKey(_PropertyNameKey);
		_displayName = (String) archiver.decodeObjectForKey(_DisplayNameKey);
		_visible = archiver.decodeBoolForKey(_VisibleKey);
		_hasChildren = archiver.decodeBoolForKey(_HasChildrenKey);
		_type = archiver.decodeIntForKey(_TypeKey);	
		_valueType = (String) archiver.decodeObjectForKey(_ValueTypeKey);
		_componentConfiguration = (ComponentConfiguration) archiver.decodeObjectForKey(_ComponentConfigurationKey);
		_alternativeComponentsInFramework = (Vector) archiver.decodeObjectForKey(_AlternativeComponentsInFrameworkKey);
	}
}
