package com.brimemex.directtoweb;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.directtoweb.generation.DTWTemplate;

/**
 * Query element for x to many fields.  For a Review query, might generate a textfield from which an award name could be chosen. 
 * <p>
 * Available supported tags: keyWhenRelationship, entity, relationship, propertyKey, displayGroup
 */
public class D2WQueryToManyField extends QueryComponent {

  private static final long serialVersionUID = -2057746328004390467L;

    
  /**
   * @param  aContext the context
   */
  public D2WQueryToManyField (WOContext aContext) { super(aContext); }
	
	/**
	 * Key path into the related objects. For example, propertyKey "awards" with
	 * keyWhenRelationship "name" gives "awards.name".
	 */
	private String _keypath() {
	    return d2wContext().propertyKey()+"."+d2wContext().keyWhenRelationship();
	}
	
	/**
	 * The value is cached after the first non-null read; reset() clears it so that queryMatch is
	 * read again.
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
	

	public void reset() {
		_value = null;
		super.reset();
	}

	  public WOAssociation replacementAssociationForAssociation( WOAssociation oldAssociation, String oldBinding, DTWTemplate aTemplate, WOContext aContext) {
	      if(oldBinding.equals("value")) {
	          return WOAssociation.associationWithKeyPath("displayGroup.queryMatch."+_keypath());
	      }
	      return super.replacementAssociationForAssociation(oldAssociation, oldBinding, aTemplate, aContext);
	    }

	
}
