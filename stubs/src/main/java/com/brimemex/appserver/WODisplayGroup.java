// Stand-in for the application-server framework's WODisplayGroup: its query dictionaries and its
// data source.
package com.brimemex.appserver;

import com.brimemex.eocontrol.EODataSource;
import com.brimemex.foundation.NSMutableDictionary;

/**
 * Keeps only the query dictionaries and a settable data source; the framework's class also
 * fetches, sorts and batches objects.
 */
public class WODisplayGroup {
    private final NSMutableDictionary _queryMatch = new NSMutableDictionary();
    private final NSMutableDictionary _queryOperator = new NSMutableDictionary();
    private final NSMutableDictionary _queryMin = new NSMutableDictionary();
    private final NSMutableDictionary _queryMax = new NSMutableDictionary();
    private EODataSource _dataSource;

    public NSMutableDictionary queryMatch() {
        return _queryMatch;
    }

    public NSMutableDictionary queryOperator() {
        return _queryOperator;
    }

    public NSMutableDictionary queryMin() {
        return _queryMin;
    }

    public NSMutableDictionary queryMax() {
        return _queryMax;
    }

    public EODataSource dataSource() {
        return _dataSource;
    }

    public void setDataSource(EODataSource dataSource) {
        _dataSource = dataSource;
    }
}
