package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.appserver._private.WOComponentContent;
import com.brimemex.appserver._private.WOComponentReference;
import com.brimemex.appserver._private.WOConditional;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WOGenericContainer;
import com.brimemex.appserver._private.WOGenericElement;
import com.brimemex.appserver._private.WOHTMLBareString;
import com.brimemex.appserver._private.WOHTMLDynamicElement;
import com.brimemex.appserver._private.WORepetition;
import com.brimemex.appserver._private.WOString;
import com.brimemex.appserver._private.WOSwitchComponent;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSMutableDictionary;
import com.brimemex.foundation._NSUtilities;

/**
 * A template being generated: the HTML, with a WebObjects tag for each element that is not
 * unrolled, and the declarations of those elements.
 */
public class DTWTemplate {
	private WOResponse _html = new WOResponse();

	private StringBuilder _declarations = new StringBuilder();

	/**
	 * How many names were made from each base name.
	 */
	private NSMutableDictionary _nameCounts = new NSMutableDictionary();

	/**
	 * Sends the element to the generation class of its kind. Subclasses come before the classes
	 * they extend.
	 */
	public void appendElement(WOElement element, WOContext context) {
		if (element instanceof WOHTMLBareString) {
			WOHTMLBareStringGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOString) {
			WOStringGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WORepetition) {
			WORepetitionGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOConditional) {
			WOConditionalGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOSwitchComponent) {
			WOSwitchComponentGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOComponentReference) {
			WOComponentReferenceGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOComponentContent) {
			WOComponentContentGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOGenericContainer) {
			WOGenericContainerGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOGenericElement) {
			WOGenericElementGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WOHTMLDynamicElement) {
			WOHTMLDynamicElementGeneration.appendToTemplate(element, this, context);
		} else if (element instanceof WODynamicGroup) {
			WODynamicGroupGeneration.appendToTemplate(element, this, context);
		} else {
			WOElementGeneration.appendToTemplate(element, this, context);
		}
	}

	public WOResponse responseForHTML() {
		return _html;
	}

	/**
	 * The declarations text, one declaration for each WebObjects tag in the HTML.
	 */
	public String declarations() {
		return _declarations.toString();
	}

	/**
	 * A name not yet used in this template: the base name followed by 1, 2, and so on.
	 */
	public String newNameWithBaseName(String baseName) {
		Integer count = (Integer) _nameCounts.objectForKey(baseName);
		count = Integer.valueOf((count == null) ? 1 : count.intValue() + 1);
		_nameCounts.setObjectForKey(count, baseName);
		return baseName + count;
	}

	public void appendOpeningWebObjectTagWithName(String name) {
		_html._appendContentAsciiString("<WEBOBJECT NAME=" + name + ">");
	}

	public void appendClosingWebObjectTag() {
		_html._appendContentAsciiString("</WEBOBJECT>");
	}

	/**
	 * Writes the element's declaration. Each key-path binding is first offered to the current
	 * component for replacement; the steering keys _unroll and WebObjectTagName are left out.
	 */
	public void addDeclarationForElement(WOElement element, String name, WOContext context) {
		String className = (element instanceof WOComponentReference) ? ((WOComponentReference) element)._name : _NSUtilities.shortClassName(element);
		_declarations.append(name).append(": ").append(className).append(" {\n");
		NSDictionary associations = WOGenerationSupport.associationsForElement(element);
		NSArray keys = associations.allKeys();
		for (int i = 0; i < keys.count(); i++) {
			String key = (String) keys.objectAtIndex(i);
			if (key.equals("_unroll") || key.equals("WebObjectTagName")) {
				continue;
			}
			WOAssociation association = (WOAssociation) associations.objectForKey(key);
			if (association.keyPath() != null) {
				association = WOComponentGeneration.replacementAssociationForAssociation(context.component(), association, association.keyPath(), this, context);
			}
			_declarations.append('\t').append(key).append(" = ");
			if (association.keyPath() != null) {
				_declarations.append(association.keyPath());
			} else {
				_declarations.append('"').append(association.valueInComponent(context.component())).append('"');
			}
			_declarations.append(";\n");
		}
		_declarations.append("}\n\n");
	}
}
