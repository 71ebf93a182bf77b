/*
 * Reads and writes the query operator that the display group keeps for this component's property
 * key, so a query page can offer an operator choice for each property. When a template is
 * generated, the anOperator binding becomes a key path into that same operator store. All other
 * bindings are handled by the superclass.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.directtoweb.generation.DTWGeneration;
import com.brimemex.directtoweb.generation.DTWTemplate;

public class QueryOperatorComponent extends QueryComponent implements DTWGeneration {
    private static final long serialVersionUID = -6934591179067151020L;

    public QueryOperatorComponent(WOContext context) {
        super(context);
    }

    /**
     * The cast assumes each operator is stored as a String.
     */
    public String anOperator() { return (String)displayGroup().queryOperator().valueForKey(propertyKey()); }
    public void setAnOperator(String value) { displayGroup().queryOperator().takeValueForKey(value, propertyKey()); }

    // In generated templates, anOperator is bound straight to the display group's query operator for this property.
    @Override
    public WOAssociation replacementAssociationForAssociation(WOAssociation association, String bindingName, DTWTemplate dynamicTemplate, WOContext dynamicContext) {
        if(bindingName.equals("anOperator"))
            return WOAssociation.associationWithKeyPath("displayGroup.queryOperator." + propertyKey());
        else
            return super.replacementAssociationForAssociation(association, bindingName, dynamicTemplate, dynamicContext);
    }

}
