package com.brimemex.directtoweb;

import com.brimemex.eocontrol.EODataSource;
import com.brimemex.eocontrol.EOEnterpriseObject;

/**
 * Implemented by pages that let the user select a single object from a data source.
 * The {@link NextPageDelegate} decides what happens with the selected object.
 */

public interface SelectPageInterface {

    /**
     * The data source supplies the objects offered; selectedObject holds the single one chosen.
     */
    public void setDataSource(EODataSource dataSource);
    public EOEnterpriseObject selectedObject();
    public void setSelectedObject(EOEnterpriseObject anObject);

    public void setNextPageDelegate(NextPageDelegate delegate);
    public NextPageDelegate nextPageDelegate();
    
}
