/*
 * Sets up an application with templates for a price range made of two text fields and a user-name
 * text field. It puts the QueryExample page in a context and pushes each query reference to set
 * values through its component. The page is then generated into HTML and declarations, and the
 * display group's queryMatch, queryMin and queryMax are printed. The page has to be current before
 * the pushes, and each push is popped before the next so the page is current again.
 */
package com.brimemex.directtoweb.example;

import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WODisplayGroup;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WORequest;
import com.brimemex.appserver._private.WOComponentReference;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOGenericElement;
import com.brimemex.appserver._private.WOHTMLBareString;
import com.brimemex.directtoweb.D2WContext;
import com.brimemex.directtoweb.D2WQueryRangeComponent;
import com.brimemex.directtoweb.QueryComponent;
import com.brimemex.directtoweb.generation.DTWTemplate;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;

/**
 * The host's part in short: a query page that holds a price range and a user name field, filled
 * through the query components, then generated into HTML and declarations.
 */
public class QueryExample extends WOComponent {
    public WODisplayGroup displayGroup = new WODisplayGroup();
    /**
     * Context for the range query; its propertyKey "price" is the key the range writes under.
     */
    public D2WContext priceContext = new D2WContext();
    /**
     * Context for the user field; propertyKey "user" with keyWhenRelationship "username" makes the
     * field work on "user.username".
     */
    public D2WContext userContext = new D2WContext();

    public QueryExample(WOContext aContext) {
        super(aContext);
        priceContext.takeValueForKey("price", "propertyKey");
        userContext.takeValueForKey("user", "propertyKey");
        userContext.takeValueForKey("username", "keyWhenRelationship");
    }

    /**
     * A text field whose value is bound to the key path.
     */
    private static WOElement textField(String valueKeyPath) {
        // Builds an element named "input" with its value bound to the given key path.
        return new WOGenericElement(new NSDictionary(
            new Object[] {WOAssociation.associationWithValue("input"), WOAssociation.associationWithKeyPath(valueKeyPath)},
            new Object[] {"elementName", "value"}));
    }

    /**
     * A reference that unrolls the query component with the page's display group and the given
     * context.
     */
    private static WOComponentReference query(String componentName, String contextKey) {
        // Binds _unroll to true and passes the named page field as localContext along with the
        // page's display group.
        return new WOComponentReference(componentName, new NSDictionary(
            new Object[] {WOAssociation.associationWithValue(Boolean.TRUE), WOAssociation.associationWithKeyPath(contextKey), WOAssociation.associationWithKeyPath("displayGroup")},
            new Object[] {"_unroll", "localContext", "displayGroup"}), null);
    }

    public static void main(String[] args) {
        WOApplication application = new WOApplication("com.brimemex.directtoweb", "com.brimemex.directtoweb.example");
        // The range template puts the minimum and maximum text fields around the literal " to ".
        application.registerTemplate("D2WQueryNumberRange", new WODynamicGroup(null, textField("minValue"), new WOHTMLBareString(" to "), textField("maxValue")));
        application.registerTemplate("D2WQueryToOneField", textField("value"));
        WOComponentReference price = query("D2WQueryNumberRange", "priceContext");
        WOComponentReference user = query("D2WQueryToOneField", "userContext");
        // The page's template wraps the two references in a form with labels.
        application.registerTemplate("QueryExample", new WODynamicGroup(null,
            new WOHTMLBareString("<form>\nPrice: "), price, new WOHTMLBareString("\nUser: "), user, new WOHTMLBareString("\n</form>")));

        WOContext context = new WOContext(new WORequest(new NSArray(new Object[] {"English"})));
        QueryExample page = (QueryExample) application.pageWithName("QueryExample", context);
        // The references read their bindings from the current component, so the page must be
        // current before the first push.
        context._setCurrentComponent(page);

        // While pushed, the range component is current and receives the 10 to 50 range.
        price._pushComponentInContext(context);
        ((D2WQueryRangeComponent) context.component()).setMinValue(Integer.valueOf(10));
        ((D2WQueryRangeComponent) context.component()).setMaxValue(Integer.valueOf(50));
        price._popComponentFromContext(context);
        // The user field takes the name "alice" the same way.
        user._pushComponentInContext(context);
        ((QueryComponent) context.component()).setValue("alice");
        user._popComponentFromContext(context);

        DTWTemplate template = new DTWTemplate();
        // Generation starts from the page's own template, so both references are expanded with the
        // page as the current component.
        template.appendElement(page.templateWithName("QueryExample"), context);
        System.out.println("Generated HTML:\n" + template.responseForHTML().contentString());
        System.out.println("\nDeclarations:\n" + template.declarations());
        System.out.println("queryMatch: " + page.displayGroup.queryMatch());
        System.out.println("queryMin: " + page.displayGroup.queryMin());
        System.out.println("queryMax: " + page.displayGroup.queryMax());
    }
}
