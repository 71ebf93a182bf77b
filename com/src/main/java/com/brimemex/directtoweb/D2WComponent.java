package com.brimemex.directtoweb;

import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.directtoweb.generation.DTWGeneration;
import com.brimemex.directtoweb.generation.DTWTemplate;
import com.brimemex.eoaccess.EOEntity;
import com.brimemex.eoaccess.EORelationship;
import com.brimemex.eocontrol.EOEnterpriseObject;

/**
 * Base of the DirectToWeb components: a component that works from its D2WContext.
 */
public class D2WComponent extends WOComponent implements DTWGeneration {

    private static final long serialVersionUID = 3471938572390211462L;

    protected D2WContext _localContext;

    protected EOEnterpriseObject _eo;

    /**
     * @param  aContext the context
     */
    public D2WComponent(WOContext aContext) { super(aContext); }

    public D2WContext d2wContext() {
        return _localContext;
    }

    public void setLocalContext(D2WContext newContext) {
        _localContext = newContext;
    }

    public String propertyKey() {
        return d2wContext().propertyKey();
    }

    public String keyWhenRelationship() {
        return d2wContext().keyWhenRelationship();
    }

    public EOEntity entity() {
        return d2wContext().entity();
    }

    public EORelationship relationship() {
        return d2wContext().relationship();
    }

    /**
     * The URL under which the JavaDirectToWeb framework's web-server resources are served.
     */
    public String resourcePathURL() {
        return WOApplication.application().resourceManager().urlForResourceNamed("", "JavaDirectToWeb", context().session().languages(), context().request());
    }

    /**
     * Answers the association unchanged; subclasses rewrite the bindings they know.
     */
    public WOAssociation replacementAssociationForAssociation(WOAssociation oldAssociation, String oldBinding, DTWTemplate aTemplate, WOContext aContext) {
        return oldAssociation;
    }
}
