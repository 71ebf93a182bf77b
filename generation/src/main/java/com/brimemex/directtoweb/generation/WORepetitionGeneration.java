/*
 * Unrolls a repetition into the template when its _unroll binding is true. It works out an
 * iteration count from the list or count binding. It then generates the repetition's children once
 * per iteration, after preparing the element for that index. When not unrolled, the repetition is
 * written as a single WebObject tag through WOElementGeneration.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WORepetition;
import com.brimemex.foundation.NSArray;

import java.util.Vector;

public class WORepetitionGeneration {
	
	/**
	 * Casts the element to a WORepetition, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement element, DTWTemplate template, WOContext context) {
        WOAssociation unrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(element)
                								  .objectForKey("_unroll");
        WOComponent component = context.component();
        if (unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            WOAssociation listAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(element)
                    															 .objectForKey("list");
            WOAssociation countAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(element)
                    															 .objectForKey("count");

			int count = 0;
			NSArray list = null; 
			Vector  vector = null;
			Object  listValue = null;

            // A list binding takes precedence over count. Its value must be an NSArray or a
            // Vector; anything else throws ClassCastException. A null value leaves both list and
            // vector null when the count is asked for.
            if (listAssociation != null) {
				listValue = listAssociation.valueInComponent(component);
				if (listValue != null) {
					if (listValue instanceof NSArray) {
						list = (NSArray) listValue;
					} else if (listValue instanceof Vector) {
						vector = (Vector) listValue;
					}  else {
						throw new ClassCastException("<WORepetitionGeneration> Evaluating 'list' binding returned a " 
										+ listValue.getClass().getName() 
										+ " when it should return a com.brimemex.foundation.NSArray, or a java.lang.Vector .");
					}
				}
				count = ((WORepetition)element).count(list,vector);
			} else {
				// Without a list binding, the count binding's value is turned into a string and
				// parsed, so both Integer 3 and "3" give 3. A null value keeps count at 0, and a
				// non-numeric one makes parseInt throw NumberFormatException.
				Object countObject = countAssociation.valueInComponent(component);
				String countValue = countObject != null ? String.valueOf(countObject) : null;
				if(countValue != null) {
                		count = Integer.parseInt(countValue);
				}   
			}
			
            // Example: a three-item list gives count 3, so the children are generated three times,
            // each after _prepareForIterationWithIndex sets up index 0, 1 or 2.
            for(int i = 0; i < count; i++) {
                ((WORepetition)element)._prepareForIterationWithIndex(i, count, list, vector, context, component);
                WODynamicGroupGeneration.appendToTemplate((WODynamicGroup)element, template, context);
            }
            // With zero iterations nothing was prepared, so the cleanup is skipped.
            if (count > 0) {
                ((WORepetition)element)._cleanupAfterIteration(context, component, count);
	        }
        } else {
            WOElementGeneration.appendToTemplate(element, template, context);
        }    
    }


}
