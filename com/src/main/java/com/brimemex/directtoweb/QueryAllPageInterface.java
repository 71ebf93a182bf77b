package com.brimemex.directtoweb;

/** 
 * Marker interface for query pages; it adds nothing to {@link QueryPageInterface}.
 */

public interface QueryAllPageInterface extends QueryPageInterface {

}
