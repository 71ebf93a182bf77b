package com.brimemex.directtoweb;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.directtoweb.generation.DTWTemplate;

/**
 * Query element for x to one fields.  For an Activity query, might generate a textfield from which a username could be chosen. 
 * <p>
 * Cares about the translation of tags propertyKey and keyWhenRelationship 
 * to find out key for value. Reacts on displayGroup and its query match.
 */
public class D2WQueryToOneField extends QueryComponent {
 
 private static final long serialVersionUID = 4893490452594646400L;

  
	/**
	 * Private object for value. 
	 */
	private Object _value;


 /**
   * @param  aContext the context
   */
 public D2WQueryToOneField(WOContext aContext) { super(aContext); }
    
 	/**
 	 * For example, propertyKey "user" with keyWhenRelationship "username" gives "user.username".
 	 */
 	private String _keypath() {
 	    return d2wContext().propertyKey()+"."+d2wContext().keyWhenRelationship();
 	}
 	
	/**
	 * A null result is not cached, so queryMatch is read again on each call until it holds a
	 * value.
	 */
	public Object value() {
		if (_value == null)
			_value = displayGroup().queryMatch().valueForKey(_keypath());
		return _value;
	}
	
	public void setValue(Object newValue) {
		// Updates the cache and queryMatch together so that value() returns what was just set.
		_value = newValue;
		displayGroup().queryMatch().takeValueForKey(newValue, _keypath());
	}
	
	
	/**
	 * Drops the cached value so that the next value() reads queryMatch again.
	 */
	public void reset() {
	  _value = null;
	  super.reset();
	}

	/**
	 * The generated template binds value directly to the queryMatch key path used by the
	 * accessors.
	 */
	public WOAssociation replacementAssociationForAssociation( WOAssociation oldAssociation, String oldBinding, DTWTemplate aTemplate, WOContext aContext) {
		if(oldBinding.equals("value")) {
	          return WOAssociation.associationWithKeyPath("displayGroup.queryMatch."+_keypath());
		}
		return super.replacementAssociationForAssociation(oldAssociation, oldBinding, aTemplate, aContext);
		}

	
}
