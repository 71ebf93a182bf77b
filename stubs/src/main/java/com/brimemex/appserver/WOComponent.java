// Stand-in for the application-server framework's WOComponent: a component with its parent, its
// bindings (associations evaluated in the parent) and key-value coding on itself.
package com.brimemex.appserver;

import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSKeyValueCoding;

import java.util.HashMap;

public class WOComponent extends WOElement implements NSKeyValueCoding {
    private final WOContext _context;
    private WOComponent _parent;
    private NSDictionary _associations = new NSDictionary();
    private WOElement _childTemplate = WODynamicGroup.EmptyGroup();
    private final HashMap<String, WOComponent> _subcomponents = new HashMap<String, WOComponent>();

    public WOComponent(WOContext context) {
        _context = context;
    }

    public WOContext context() {
        return _context;
    }

    public WOComponent parent() {
        return _parent;
    }

    /**
     * Sets the parent, the bindings and the content between the reference's tags (null for
     * none). Called by the reference that pushes this component.
     */
    public void _setParent(WOComponent parent, NSDictionary associations, WOElement childTemplate) {
        _parent = parent;
        _associations = associations;
        _childTemplate = (childTemplate == null) ? WODynamicGroup.EmptyGroup() : childTemplate;
    }

    /**
     * The subcomponents made by references in this component's template, by element ID.
     */
    public HashMap<String, WOComponent> _subcomponents() {
        return _subcomponents;
    }

    /**
     * The value of the binding evaluated in the parent, or null when it is not bound.
     */
    public Object valueForBinding(String name) {
        Object association = _associations.objectForKey(name);
        return (association instanceof WOAssociation) ? ((WOAssociation) association).valueInComponent(_parent) : null;
    }

    public void setValueForBinding(Object value, String name) {
        Object association = _associations.objectForKey(name);
        if (association instanceof WOAssociation) {
            ((WOAssociation) association).setValue(value, _parent);
        }
    }

    public Object valueForKey(String key) {
        return NSKeyValueCoding.DefaultImplementation.valueForKey(this, key);
    }

    public void takeValueForKey(Object value, String key) {
        NSKeyValueCoding.DefaultImplementation.takeValueForKey(this, value, key);
    }

    public Object valueForKeyPath(String keyPath) {
        return NSKeyValueCoding.DefaultImplementation.valueForKeyPath(this, keyPath);
    }

    public void takeValueForKeyPath(Object value, String keyPath) {
        NSKeyValueCoding.DefaultImplementation.takeValueForKeyPath(this, value, keyPath);
    }

    /**
     * The template registered with the application under the component name.
     */
    public WOElement templateWithName(String name) {
        return WOApplication.application().templateWithName(name);
    }

    public WOElement _childTemplate() {
        return _childTemplate;
    }

    public void reset() {
    }

    public boolean isStateless() {
        return false;
    }
}
