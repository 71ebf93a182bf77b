// Stand-in for the application-server framework's WOElement: the base of every template element
// and of WOComponent.
package com.brimemex.appserver;

public abstract class WOElement {
}
