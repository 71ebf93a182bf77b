package com.brimemex.directtoweb;

import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WODisplayGroup;
import com.brimemex.eocontrol.EODataSource;

/**
 * A page that queries for objects of one entity; its query action asks the next page delegate
 * for the page that follows.
 */
public class D2WQueryPage extends D2WComponent implements QueryPageInterface {

    private static final long serialVersionUID = 2260893766427429530L;

    public WODisplayGroup displayGroup = new WODisplayGroup();

    private NextPageDelegate _nextPageDelegate;

    /**
     * @param  aContext the context
     */
    public D2WQueryPage(WOContext aContext) { super(aContext); }

    public void setNextPageDelegate(NextPageDelegate delegate) {
        _nextPageDelegate = delegate;
    }

    /**
     * The display group's data source.
     */
    public EODataSource queryDataSource() {
        return displayGroup.dataSource();
    }

    public WOComponent queryAction() {
        return _nextPageDelegate.nextPage(this);
    }
}
