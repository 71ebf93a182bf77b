/*
 * Each test puts a Page, whose D2WContext has propertyKey "price", into the context as the current
 * component. It then pushes query components through references bound to the page's context and
 * display group. The assertions show which display-group dictionary each component reads and
 * writes: queryMatch, queryOperator, queryMin or queryMax. The later tests cover caching until
 * reset, template generation that rewrites component bindings into display-group key paths, an
 * embedded query page, and a stateless component.
 */
package com.brimemex.directtoweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WODisplayGroup;
import com.brimemex.appserver.WORequest;
import com.brimemex.appserver._private.WOComponentReference;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOString;
import com.brimemex.appserver._private.WOSwitchComponent;
import com.brimemex.directtoweb.generation.DTWTemplate;
import com.brimemex.eoaccess.EOEntity;
import com.brimemex.eoaccess.EORelationship;
import com.brimemex.eocontrol.EODataSource;
import com.brimemex.eocontrol.EOEnterpriseObject;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSMutableDictionary;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the query components as the application server does: a page current in the context,
 * whose references push the components with their bindings.
 */
public class D2WQueryComponentsTest {
    /**
     * Value association used to turn on _unroll and _componentUnroll in the generation test.
     */
    private static final WOAssociation YES = WOAssociation.associationWithValue(Boolean.TRUE);
    private WOApplication _application;
    private WOContext _context;
    private Page _page;

    /**
     * Host page whose public fields and showResults method are the targets of the key paths in the
     * bindings built below.
     */
    public static class Page extends WOComponent {
        public D2WContext d2wContext = new D2WContext();
        public WODisplayGroup displayGroup = new WODisplayGroup();
        public EODataSource dataSource;
        public EOEnterpriseObject object;
        public WOComponent results;
        public Page(WOContext context) { super(context); }
        public WOComponent showResults() { return results; }
    }

    /**
     * Takes alternating key and value pairs. A String value becomes a key-path association and any
     * other value is stored as given; bindings("value", "minValue") gives value bound to the path
     * minValue. An odd count of arguments throws ArrayIndexOutOfBoundsException.
     */
    static NSDictionary bindings(Object... pairs) {
        NSMutableDictionary dictionary = new NSMutableDictionary();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            dictionary.setObjectForKey((value instanceof String) ? WOAssociation.associationWithKeyPath((String) value) : value, pairs[i]);
        }
        return dictionary;
    }

    @Before
    public void setUp() {
        _application = new WOApplication("com.brimemex.directtoweb");
        _context = new WOContext(new WORequest(new NSArray()));
        _page = new Page(_context);
        // The page must be current before any push, because the references read their bindings
        // from the current component.
        _context._setCurrentComponent(_page);
        // Query components store their values under this key, so each dictionary below is read at
        // "price".
        _page.d2wContext.takeValueForKey("price", "propertyKey");
    }

    /** Pushes the named component with the page's context and display group, and pops it. */
    private QueryComponent push(String name) {
        WOComponentReference reference = new WOComponentReference(name, bindings("localContext", "d2wContext", "displayGroup", "displayGroup"), null);
        reference._pushComponentInContext(_context);
        // Read while the pushed component is current. The pop that follows makes the page current
        // again for the next push.
        QueryComponent component = (QueryComponent) _context.component();
        reference._popComponentFromContext(_context);
        return component;
    }

    @Test
    public void queryComponentsFillTheDisplayGroupsQuery() {
        push("D2WQueryStringComponent").setValue("cheap");
        ((QueryOperatorComponent) push("D2WQueryNumberOperator")).setAnOperator("<");
        ((QueryOperatorComponent) push("D2WQueryStringOperator")).setAnOperator("like");
        // The range component writes its minimum to queryMin and its maximum to queryMax.
        D2WQueryRangeComponent range = (D2WQueryRangeComponent) push("D2WQueryNumberRange");
        range.setMinValue(Integer.valueOf(5));
        range.setMaxValue(Integer.valueOf(9));
        // The operator and range components do not touch queryMatch.
        assertEquals("cheap", _page.displayGroup.queryMatch().objectForKey("price"));
        // The date operator reports the "like" set through the string operator, so every operator
        // component shares queryOperator at "price".
        assertEquals("like", ((QueryOperatorComponent) push("D2WQueryDateOperator")).anOperator());
        // Likewise the date range reads the minimum 5 written by the number range.
        assertEquals(Integer.valueOf(5), push("D2WQueryDateRange").valueForKey("minValue"));
        assertEquals(Integer.valueOf(9), _page.displayGroup.queryMax().objectForKey("price"));

        D2WQueryUnavailable unavailable = (D2WQueryUnavailable) push("D2WQueryUnavailable");
        unavailable.setValue("dropped");
        // The unavailable component drops the value: it reads back "" and queryMatch keeps
        // "cheap".
        assertEquals("", unavailable.value());
        assertEquals("cheap", _page.displayGroup.queryMatch().objectForKey("price"));
    }

    @Test
    public void relationshipFieldsCacheTheirValueUntilReset() {
        _page.d2wContext.takeValueForKey("user", "propertyKey");
        // With propertyKey "user" and keyWhenRelationship "username", the fields work on the entry
        // "user.username" in queryMatch.
        _page.d2wContext.takeValueForKey("username", "keyWhenRelationship");
        for (String name : new String[] {"D2WQueryToOneField", "D2WQueryToManyField"}) {
            QueryComponent field = push(name);
            field.setValue("alice");
            assertEquals("alice", field.value());
            field.setValue("bob");
            assertEquals("bob", field.value());
            // Writing straight into the display group is not seen at first. Pushing the component
            // again still yields "bob", and only reset re-reads "carol".
            _page.displayGroup.queryMatch().setObjectForKey("carol", "user.username");
            assertEquals("bob", push(name).value());
            field.reset();
            assertEquals("carol", field.value());
        }
    }

    @Test
    public void booleanQueryChoosesYesNoOrDontCare() {
        D2WQueryBoolean query = (D2WQueryBoolean) push("D2WQueryBoolean");
        NSMutableDictionary match = _page.displayGroup.queryMatch();
        NSMutableDictionary operator = _page.displayGroup.queryOperator();
        // Index 1 sets the match to 0 with operator ">".
        query.setValue(query.queryNumbers.objectAtIndex(1));
        assertEquals(Integer.valueOf(0), match.objectForKey("price"));
        assertSame(query.queryNumbers.objectAtIndex(1), query.value());
        assertEquals(">", operator.objectForKey("price"));
        // Index 2 keeps the match 0 and removes the operator.
        query.setValue(query.queryNumbers.objectAtIndex(2));
        assertEquals(Integer.valueOf(0), match.objectForKey("price"));
        assertNull(operator.objectForKey("price"));
        assertSame(query.queryNumbers.objectAtIndex(2), query.value());
        // Index 0 removes both entries.
        query.setValue(query.queryNumbers.objectAtIndex(0));
        assertNull(match.objectForKey("price"));
        assertNull(operator.objectForKey("price"));
        assertSame(query.queryNumbers.objectAtIndex(0), query.value());
        // The display string follows index: index 2 reads "no".
        query.index = 2;
        assertEquals("no", query.displayString());
    }

    @Test
    public void dateComponentsDescribeTheirFormat() {
        // Without a formatter in the context the description is empty.
        assertEquals("", ((D2WQueryDateOperator) push("D2WQueryDateOperator")).dateReadableDescription());
        // The pattern "MM/dd/yyyy HH:mm" becomes "month/day/year hour:minute"; the date range
        // gives the same text.
        _page.d2wContext.takeValueForKey("MM/dd/yyyy HH:mm", "formatter");
        assertEquals("month/day/year hour:minute", ((D2WQueryDateOperator) push("D2WQueryDateOperator")).dateReadableDescription());
        assertEquals("month/day/year hour:minute", ((D2WQueryDateRange) push("D2WQueryDateRange")).dateReadableDescription());
    }

    @Test
    public void generationRewritesTheQueryBindings() {
        // Context values that the relationship template reads, and that generation writes as
        // quoted constants.
        _page.d2wContext.takeValueForKey("username", "keyWhenRelationship");
        _page.d2wContext.takeValueForKey(new EOEntity("Movie"), "entity");
        _page.d2wContext.takeValueForKey(new EORelationship("studio"), "relationship");
        String[] names = {"D2WQueryNumberRange", "D2WQueryNumberOperator", "D2WQueryToOneField", "D2WQueryToManyField", "D2WQueryToOneRelationship"};
        // Each template binds the component's own accessors, so the declarations show how
        // generation rewrites them.
        _application.registerTemplate(names[0], new WODynamicGroup(null, new WOString(bindings("value", "minValue")),
            new WOString(bindings("value", "maxValue")), new WOString(bindings("value", "d2wContext.propertyKey"))));
        _application.registerTemplate(names[1], new WOString(bindings("value", "anOperator")));
        _application.registerTemplate(names[2], new WOString(bindings("value", "value")));
        _application.registerTemplate(names[3], new WOString(bindings("value", "value")));
        _application.registerTemplate(names[4], new WOString(bindings("relationship", "d2wContext.relationship.name",
            "entity", "d2wContext.entity.name", "key", "d2wContext.keyWhenRelationship", "other", "d2wContext.propertyKey")));
        DTWTemplate template = new DTWTemplate();
        // _unroll and _componentUnroll make each component's template expand in place. The
        // expected text maps minValue to displayGroup.queryMin.price and maxValue to
        // queryMax.price. It maps anOperator to queryOperator.price, and value in both
        // relationship fields to queryMatch.price.username. d2wContext.propertyKey stays a key
        // path, while the relationship, entity and key paths turn into quoted strings.
        for (String name : names) {
            template.appendElement(new WOSwitchComponent(bindings("WOComponentName", WOAssociation.associationWithValue(name),
                "_unroll", YES, "_componentUnroll", YES, "localContext", "d2wContext", "displayGroup", "displayGroup"), null), _context);
        }
        assertEquals("WOString1: WOString {\n\tvalue = displayGroup.queryMin.price;\n}\n\n"
            + "WOString2: WOString {\n\tvalue = displayGroup.queryMax.price;\n}\n\n"
            + "WOString3: WOString {\n\tvalue = d2wContext.propertyKey;\n}\n\n"
            + "WOString4: WOString {\n\tvalue = displayGroup.queryOperator.price;\n}\n\n"
            + "WOString5: WOString {\n\tvalue = displayGroup.queryMatch.price.username;\n}\n\n"
            + "WOString6: WOString {\n\tvalue = displayGroup.queryMatch.price.username;\n}\n\n"
            + "WOString7: WOString {\n\trelationship = \"studio\";\n\tentity = \"Movie\";\n\tkey = \"username\";\n\tother = d2wContext.propertyKey;\n}\n\n",
            template.declarations());

        QueryComponent toOne = push(names[2]);
        toOne.setValue("alice");
        // The rewritten path reaches the same storage the field uses: a value set through it is
        // read by the field after reset.
        WOAssociation generated = WOAssociation.associationWithKeyPath("displayGroup.queryMatch.price.username");
        assertEquals("alice", generated.valueInComponent(_page));
        generated.setValue("bob", _page);
        toOne.reset();
        assertEquals("bob", toOne.value());
    }

    @Test
    public void embeddedQueryHandsItsDataSourceToTheEmbeddingPage() {
        // An empty data source used only as a marker passed along by identity.
        EODataSource dataSource = new EODataSource() { };
        _page.results = new Page(_context);
        // The outer D2WQuery binds the page's dataSource field and its showResults action. The
        // BASQueryPage inside gets its nextPageDelegate from the query's newPageDelegate.
        WOComponentReference query = new WOComponentReference("D2WQuery", bindings("queryDataSource", "dataSource", "action", "showResults"), null);
        query._pushComponentInContext(_context);
        WOComponentReference queryPage = new WOComponentReference("BASQueryPage", bindings("nextPageDelegate", "newPageDelegate"), null);
        queryPage._pushComponentInContext(_context);
        D2WQueryPage page = (D2WQueryPage) _context.component();
        page.displayGroup.setDataSource(dataSource);
        // Running the inner page's query action returns the page from showResults and hands the
        // inner display group's data source to the page's dataSource field.
        assertSame(_page.results, page.queryAction());
        assertSame(dataSource, _page.dataSource);
    }

    @Test
    public void statelessComponentReadsItsBindingsOnceUntilReset() {
        EOEnterpriseObject first = new EOEnterpriseObject() { };
        _page.object = first;
        WOComponentReference reference = new WOComponentReference("D2WStatelessComponent", bindings("localContext", "d2wContext", "object", "object"), null);
        reference._pushComponentInContext(_context);
        D2WStatelessComponent component = (D2WStatelessComponent) _context.component();
        assertSame(first, component.object());
        assertEquals("price", component.propertyKey());
        D2WContext second = new D2WContext();
        _page.d2wContext = second;
        _page.object = new EOEnterpriseObject() { };
        // Replacing the page's fields does not change what the component returns: object and
        // d2wContext keep their first values.
        assertSame(first, component.object());
        assertTrue(component.d2wContext() != second);
        // After reset the component reads the new object and context.
        component.reset();
        assertSame(_page.object, component.object());
        assertSame(second, component.d2wContext());
    }
}
