// Stand-in for the application-server framework's WOApplication: the one application of the
// process, which makes pages by name and holds the components' templates. Templates are element
// trees built in code and registered here by component name; no template files are parsed.
package com.brimemex.appserver;

import com.brimemex.foundation.NSMutableDictionary;

public class WOApplication {
    private static WOApplication _application;
    private final String[] _packageNames;
    private final WOResourceManager _resourceManager = new WOResourceManager();
    private final NSMutableDictionary _templates = new NSMutableDictionary();

    /**
     * Makes this the application of the process; a component name that is not fully qualified is
     * looked for in the packages given.
     */
    public WOApplication(String... packageNames) {
        _packageNames = packageNames;
        _application = this;
    }

    public static WOApplication application() {
        return _application;
    }

    public WOResourceManager resourceManager() {
        return _resourceManager;
    }

    public void registerTemplate(String componentName, WOElement template) {
        _templates.setObjectForKey(template, componentName);
    }

    public WOElement templateWithName(String componentName) {
        return (WOElement) _templates.objectForKey(componentName);
    }

    /**
     * Makes the named component with its (WOContext) constructor.
     */
    public WOComponent pageWithName(String name, WOContext context) {
        try {
            return (WOComponent) _componentClass(name).getConstructor(WOContext.class).newInstance(context);
        } catch (ReflectiveOperationException exception) {
            throw new RuntimeException("Cannot make component " + name, exception);
        }
    }

    private Class _componentClass(String name) throws ClassNotFoundException {
        for (String packageName : _packageNames) {
            try {
                return Class.forName(packageName + "." + name);
            } catch (ClassNotFoundException exception) {
                // Tries the next package.
            }
        }
        return Class.forName(name);
    }
}
