package com.brimemex.directtoweb;

import com.brimemex.appserver.WOComponent;

/**
 * The delegate of a query page embedded in D2WQuery: it hands the page's query data source to the
 * embedding component's queryDataSource binding and answers its action binding.
 */
public class _D2WQueryActionDelegate implements NextPageDelegate {
    public static final _D2WQueryActionDelegate instance = new _D2WQueryActionDelegate();

    public WOComponent nextPage(WOComponent sender) {
        WOComponent embedding = sender.parent();
        embedding.setValueForBinding(((QueryPageInterface) sender).queryDataSource(), "queryDataSource");
        return (WOComponent) embedding.valueForBinding("action");
    }
}
