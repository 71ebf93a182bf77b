/*
 * Tests DTWTemplate by building element trees in code and checking both the HTML it writes and the
 * WebObjects declarations it collects; they also cover DTWString substitutions and
 * DTWAddToPbUtils. Every generation test goes through generate, which wraps its elements in one
 * group and appends that group to the template in the shared context. setUp must run first: it
 * creates the application that pages and the Box template are looked up in, then makes Page
 * current so that key paths such as title resolve on it. Elements marked with _unroll are expected
 * as plain HTML with their values filled in; every other element is expected as a numbered
 * WEBOBJECT tag with a matching declaration.
 */
package com.brimemex.directtoweb.generation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brimemex._ideservices._IDEProject;
import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WORequest;
import com.brimemex.appserver._private.*;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSMutableDictionary;
import org.junit.Before;
import org.junit.Test;

public class DTWTemplateTest {
    /**
     * Marks elements as unrolled, and also sets negate and _componentUnroll, wherever a binding
     * needs a constant true.
     */
    private static final WOAssociation YES = WOAssociation.associationWithValue(Boolean.TRUE);
    private WOApplication _application;
    private WOContext _context;
    private Page _page;
    private DTWTemplate _template = new DTWTemplate();

    public static class Page extends WOComponent {
        /**
         * The "a<b" entry checks that unrolled strings are HTML-escaped; it is expected back as
         * "a&lt;b".
         */
        public NSArray names = new NSArray(new Object[] {"a<b", "c"});
        public Object name;
        public Object index;
        public boolean hidden;
        public String title = "T";
        public String tag = "p";
        public String elemId;
        public Page(WOContext context) { super(context); }
    }

    /** Rewrites its heading binding at generation time. */
    public static class Box extends WOComponent implements DTWGeneration {
        public String heading = "H";
        public Box(WOContext context) { super(context); }
        /**
         * Only the heading binding is rewritten, to the key path box.heading; every other binding
         * is passed back unchanged. The tests expect box.heading in the declarations of Box's own
         * WOString.
         */
        public WOAssociation replacementAssociationForAssociation(WOAssociation association, String keyPath, DTWTemplate template, WOContext context) {
            return keyPath.equals("heading") ? WOAssociation.associationWithKeyPath("box.heading") : association;
        }
    }

    /**
     * Takes alternating binding names and values. A String value becomes a key-path association,
     * except under WebObjectTagName, where it stays a plain name; associations such as
     * constant(...) or YES are stored as given. For example, bindings("value", "title") gives
     * {value = key path title}.
     */
    private static NSDictionary bindings(Object... pairs) {
        NSMutableDictionary dictionary = new NSMutableDictionary();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            dictionary.setObjectForKey((value instanceof String && !pairs[i].equals("WebObjectTagName")) ? WOAssociation.associationWithKeyPath((String) value) : value, pairs[i]);
        }
        return dictionary;
    }

    private static WOAssociation constant(Object value) {
        return WOAssociation.associationWithValue(value);
    }

    /**
     * Wraps the elements in one unnamed group so they are appended in a single call, and returns
     * all the HTML the template holds.
     */
    private String generate(WOElement... elements) {
        _template.appendElement(new WODynamicGroup(null, elements), _context);
        return _template.responseForHTML().contentString();
    }

    @Before
    public void setUp() {
        _application = new WOApplication("com.brimemex.directtoweb.generation");
        // The name resolves to the nested class Box because the application prefixes the package
        // given above. Box's template is its heading string, followed by its unrolled content.
        _application.registerTemplate("DTWTemplateTest$Box", new WODynamicGroup(null,
            new WOString(bindings("value", "heading")),
            new WOComponentContent(bindings("_unroll", YES))));
        _context = new WOContext(new WORequest(new NSArray()));
        _page = (Page) _application.pageWithName("DTWTemplateTest$Page", _context);
        // Bindings are evaluated in the current component, so the page must be current before any
        // test generates.
        _context._setCurrentComponent(_page);
    }

    @Test
    public void generatesUnrolledHTMLAndDeclarationsForTheRest() {
        String html = generate(
            new WOHTMLBareString("<h1>"),
            new WOString(bindings("value", "title", "_unroll", YES)),
            new WORepetition(bindings("list", "names", "item", "name", "_unroll", YES),
                new WOString(bindings("value", "name", "_unroll", YES))),
            new WOConditional(bindings("condition", "hidden", "negate", YES, "_unroll", YES), new WOHTMLBareString("shown")),
            new WOGenericContainer(bindings("elementName", "tag", "elementID", "elemId", "class", constant("x"), "_unroll", YES),
                new WOString(bindings("value", "name"))),
            new WOHTMLDynamicElement("b", bindings("style", constant("s"), "_unroll", YES), new WOHTMLBareString("bold")),
            new WOComponentReference("DTWTemplateTest$Box", bindings("_unroll", YES), new WOHTMLBareString("inner")),
            new WOSwitchComponent(bindings("WOComponentName", constant("DTWTemplateTest$Box"), "_unroll", YES, "_componentUnroll", YES), null));
        // Tracing the expected HTML: title gives "T"; the repetition gives "a&lt;b" and "c";
        // hidden is false and negated, so "shown" is written. The container's tag comes from
        // Page.tag, "p". Its inner string is not unrolled, so it becomes WOString1. Box's inner
        // string becomes WOString2, followed by the unrolled "inner". The switch with
        // _componentUnroll gives WOString3 and no content.
        assertEquals("<h1>Ta&lt;bcshown<p elementID=\"4\" class=\"x\"><WEBOBJECT NAME=WOString1></WEBOBJECT></p>"
            + "<b style=\"s\">bold</b><WEBOBJECT NAME=WOString2></WEBOBJECT>inner<WEBOBJECT NAME=WOString3></WEBOBJECT>", html);
        // The elementID binding is pushed back into the page. The container is the group's fifth
        // child, and the expected ID is "4".
        assertEquals("4", _page.elemId);
        // Each declaration carries the box.heading binding produced by Box's replacement, not the
        // raw heading.
        assertEquals("WOString1: WOString {\n\tvalue = name;\n}\n\n"
            + "WOString2: WOString {\n\tvalue = box.heading;\n}\n\n"
            + "WOString3: WOString {\n\tvalue = box.heading;\n}\n\n", _template.declarations());
    }

    @Test
    public void elementsNotUnrolledBecomeWebObjectTags() {
        // WebObjectTagName replaces the element type in the declaration name, giving Title1. An
        // _unroll bound to the constant false still produces a tag. Content such as "x" and
        // "inner" stays inside its tag.
        String html = generate(
            new WOString(bindings("value", "title", "WebObjectTagName", "Title")),
            new WORepetition(bindings("list", "names", "_unroll", constant(Boolean.FALSE)), new WOHTMLBareString("x")),
            new WOConditional(bindings("condition", "hidden")),
            new WOGenericContainer(bindings("elementName", "tag")),
            new WOHTMLDynamicElement("b", bindings()),
            new WOComponentReference("DTWTemplateTest$Box", bindings("heading", "title"), new WOHTMLBareString("inner")),
            new WOSwitchComponent(bindings("WOComponentName", constant("DTWTemplateTest$Box"), "_unroll", YES), null),
            new WOComponentContent(bindings()));
        assertEquals("<WEBOBJECT NAME=Title1></WEBOBJECT><WEBOBJECT NAME=WORepetition1>x</WEBOBJECT>"
            + "<WEBOBJECT NAME=WOConditional1></WEBOBJECT><WEBOBJECT NAME=WOGenericContainer1></WEBOBJECT>"
            + "<WEBOBJECT NAME=WOHTMLDynamicElement1></WEBOBJECT><WEBOBJECT NAME=WOComponentReference1>inner</WEBOBJECT>"
            + "<WEBOBJECT NAME=WOComponentReference2></WEBOBJECT><WEBOBJECT NAME=WOComponentContent1></WEBOBJECT>", html);
        String declarations = _template.declarations();
        // Declarations are numbered per name in the order the elements appear.
        assertTrue(declarations, declarations.startsWith("Title1: WOString {\n\tvalue = title;\n}\n\nWORepetition1: WORepetition {\n\tlist = names;\n}"));
        assertTrue(declarations, declarations.contains("WOComponentReference1: DTWTemplateTest$Box {\n\theading = title;\n}"));
        // A switch with _unroll but without _componentUnroll is declared as a second component
        // reference to Box with no bindings.
        assertTrue(declarations, declarations.contains("WOComponentReference2: DTWTemplateTest$Box {\n}"));
    }

    @Test
    public void repetitionCountsFromCountAndConditionalHonoursNegate() {
        // count is the string "2", giving index 0 then 1, so "01" is written. name is null, so the
        // list repetition writes nothing. Of the three conditionals, only the one with a true
        // condition and no negate writes "yes".
        String html = generate(
            new WORepetition(bindings("count", constant("2"), "index", "index", "_unroll", YES),
                new WOString(bindings("value", "index", "_unroll", YES))),
            new WORepetition(bindings("list", "name", "_unroll", YES), new WOHTMLBareString("never")),
            new WOConditional(bindings("condition", "hidden", "_unroll", YES), new WOHTMLBareString("no")),
            new WOConditional(bindings("condition", constant(Boolean.TRUE), "negate", YES, "_unroll", YES), new WOHTMLBareString("no")),
            new WOConditional(bindings("condition", constant(Boolean.TRUE), "_unroll", YES), new WOHTMLBareString("yes")));
        assertEquals("01yes", html);
    }

    @Test
    public void elementsWithoutAssociationsAndFailingKeysRaise() {
        try {
            // The anonymous element never enters the elements table, unlike the named element
            // classes whose constructors do.
            generate(new WOElement() { });
            fail();
        } catch (RuntimeException exception) {
            assertTrue(exception.getMessage(), exception.getMessage().contains("no entry for element"));
        }
        try {
            // Page has no key named nothing, so the substitution is expected to fail with a
            // message that names the key.
            DTWString.stringWithSubstitutionsUsingComponent("$nothing$", _page, _template);
            fail();
        } catch (RuntimeException exception) {
            assertTrue(exception.getMessage(), exception.getMessage().contains("nothing"));
        }
    }

    @Test
    public void substitutesComponentAndTemplateKeys() {
        // $title$ is replaced from the component ("T"), and @@declarations@@ is replaced with the
        // template's declarations, which here hold only S1.
        _template.addDeclarationForElement(new WOString(bindings("value", "title")), "S1", _context);
        assertEquals("<T>S1: WOString {\n\tvalue = title;\n}\n\n!",
            DTWString.stringWithSubstitutionsUsingComponent("<$title$>@@declarations@@!", _page, _template));
    }

    @Test
    public void addsFilesToTheProjectOfTheSetFolder() {
        // projectPath is expected to return this property's value unchanged.
        System.setProperty("wo.projectDirectory", "/tmp/project");
        String path = DTWAddToPbUtils.projectPath();
        DTWAddToPbUtils.addToProjectComponentNamed(path, "Main");
        DTWAddToPbUtils.addToProjectResourceNamed(path, "logo.gif");
        DTWAddToPbUtils.addToProjectClassNamed(path, "Util.java");
        _IDEProject project = DTWAddToPbUtils.ideProject();
        assertEquals("/tmp/project", path);
        assertEquals("/tmp/project/Main.wo", project.filesForKey("components").objectAtIndex(0));
        // A component is expected to add its .wo under components and its .java under CLASSES.
        // Main.java comes before Util.java because the entries keep the order of the calls.
        assertEquals("/tmp/project/Main.java", project.filesForKey("CLASSES").objectAtIndex(0));
        assertEquals("/tmp/project/Util.java", project.filesForKey("CLASSES").objectAtIndex(1));
        assertEquals("/tmp/project/logo.gif", project.filesForKey("RESOURCES").objectAtIndex(0));
    }
}
