/*
 * Stateless component that lazily pulls its D2WContext and enterprise object from the localContext
 * and object bindings, caching each until reset() clears them.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;
import com.brimemex.eocontrol.EOEnterpriseObject;

/**
 * Stateless component that takes its context and object from its bindings.
 */
public class D2WStatelessComponent extends D2WComponent {

  private static final long serialVersionUID = 6249529597705705123L;

  
    /**
     * @param  aContext the context
     */
    public D2WStatelessComponent(WOContext aContext) { super(aContext); }
	
	public boolean isStateless() {
		return true;
	}

 	@Deprecated
 	public D2WContext localContext() {
		// The value is cached after the first read; if the binding yields null, it is read again
		// on every call.
		if(_localContext == null)
			_localContext = (D2WContext)valueForBinding("localContext");
		return _localContext;
	}
	
	public D2WContext d2wContext() {
		return localContext();
	}

	public EOEnterpriseObject object() {
		if(_eo == null)
			_eo = (EOEnterpriseObject) valueForBinding("object");
		return _eo;
	}


	/**
	 * Clearing both caches makes the next localContext() or object() call re-read its binding.
	 */
	public void reset() {
		_eo = null;
		_localContext = null;
	}
	
}
