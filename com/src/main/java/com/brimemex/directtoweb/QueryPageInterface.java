package com.brimemex.directtoweb;

import com.brimemex.eocontrol.EODataSource;

/**
 * Implemented by pages that query for objects through their queryDataSource().
 */

public interface QueryPageInterface {

    /**
     * Same setter as in SelectPageInterface, so one delegate type serves both page kinds.
     */
    public void setNextPageDelegate(NextPageDelegate delegate);
    
    public EODataSource queryDataSource();
    
}
