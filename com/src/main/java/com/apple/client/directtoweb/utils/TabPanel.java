/*
 * Shows a row of drawn tabs above a card panel and flips the card panel to the component whose tab
 * is clicked. Components are registered under names: a hashtable maps each name to its component,
 * and a vector keeps insertion order, which fixes the tab order for painting, hit-testing and
 * sizing alike. paint, mouseUp and rightSideButtonsX each walk that vector with the same width
 * arithmetic, so a click lands on the tab drawn at that spot. The first _numberOfLeftSideTabs tabs
 * run rightward from leftMargin and the rest are packed against the right edge. show records the
 * visible name, which decides the raised tab, and disabled tabs are greyed and ignore clicks.
 */
package com.apple.client.directtoweb.utils;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*  Panel based on CardLayout to provide easy switching
 * between labeled card components by clicking on the proper tab 
 * This is similar to the new JTabbedPane class. */ 

public class TabPanel extends Panel { 
    private static final long serialVersionUID = 4876457186912154037L;
	
	CardLayout _cardLayout = new CardLayout();
    Panel _cardPanel = new Panel();
    /**
     * Maps each tab name to its component; a repeated name replaces the earlier entry here while
     * the order vector receives the name a second time.
     */
    Hashtable _components = new Hashtable();
    /**
     * Names in the order added; every loop that lays out tabs walks this, so drawing order and the
     * left/right split both follow it.
     */
    Vector _keysInOrderAdded = new Vector();
    Component _visibleComponent = null;
    /**
     * Compared with each label during paint to pick the raised tab; it is null until show is first
     * called, so no tab is raised before then.
     */
    String _visibleComponentName = null;

    int bsize = 0;
    /**
     * Height of the tab strip; the card area's 3D frame starts at this y, and mouseUp only looks
     * for tabs when 0 < y < this value.
     */
    int switchPanelHeight = 20;
    int buttonMargin = 2;
    int leftMargin = 3;

    /**
     * Size of the cut corners at a tab's top and of the bottom flare on the raised tab.
     */
    int roundOffset = 1;
    /**
     * Unselected tabs start this many pixels lower than the raised one.
     */
    int raiseOffset = 1;
    int buttonInsideMargin = 6;

    Color gray = new Color(0xe0e0e0);

    private static Font _font = new Font("Helvetica", Font.PLAIN, 12);
    private static Font _boldFont = new Font("Helvetica", Font.BOLD, 12);
    /**
     * Shared by all instances and set once from the bold font, so every label is measured as if
     * bold and a tab keeps its width when it becomes selected.
     */
    private static FontMetrics _fontMetrics = null;

	private int _rightSideTabsX = 0;
	
	/* The default is to lay all of the tabs from left to right but
	 * you can simulate a left-to-right/right-to-left behavior by calling
	 * setNumberOfLeftSideTabs. The tabs on the left side are the first
	 * numberOfLeftSideTabs components added to the tab panel; the rest
	 * are laid out on the right side. */
	private int _numberOfLeftSideTabs = 1000;  // wouldn't work for more than 1000 tabs...

    public TabPanel() {
    	super();

        // Taken from the first panel created; later panels reuse it.
        if(_fontMetrics == null) _fontMetrics = getFontMetrics(_boldFont);
       
		setLayout(new GridBagLayout());
		
        _cardPanel = new Panel();
        _cardPanel.setLayout(_cardLayout);

        Services.addToGridBag(this, _cardPanel,
                                1,
                                2,
                                1,
                                1,
                                GridBagConstraints.BOTH,
                                GridBagConstraints.CENTER,
                                1.0, 1.0,
                                22,  // in pixels
                                10,
                                3,
                                10);
    }
    
    public void setNumberOfLeftSideTabs(int n) {
    	_numberOfLeftSideTabs = n;
    }
    
    public Component componentNamed(String name) {
    	return (Component) _components.get(name);
    }
	
    /**
     * Adds the component to the card panel under the name and puts the name last in tab order; it
     * neither shows the component nor repaints.
     */
    public void addComponentNamed(Component co, String name) {
        _cardPanel.add(name, co);
        _components.put(name, co);
        _keysInOrderAdded.addElement(name);
     }
     
    /**
     * The name is not checked; for an unknown name the name is still stored and the visible
     * component becomes null.
     */
    public void show(String name) {
        _cardLayout.show(_cardPanel, name);
        _visibleComponentName = name;
        _visibleComponent = (Component) _components.get(name);
        repaint();
    }

    public Component visibleComponent() {
    	return _visibleComponent;
    }

    public String visibleComponentName() {
    	return _visibleComponentName;
    }

	/**
	 * Scans in insertion order, so it returns the leftmost enabled tab, or null when every
	 * component is disabled or none was added.
	 */
	public String firstEnabledComponentName() {
		Enumeration e = _keysInOrderAdded.elements();
		while(e.hasMoreElements()) {
			String name = (String) e.nextElement();
			Component c = componentNamed(name);
			if(c.isEnabled())
				return name;
		}
		return null;
	}
	
	public void disableComponentNamed(String componentName) {
		Component c = componentNamed(componentName);
		if(c != null) {
			c.setEnabled(false);
			if(componentName.equals(visibleComponentName())) {
				// Runs after setEnabled(false), so the tab just disabled is skipped; if nothing is
				// enabled, the disabled card stays shown.
				String enabledComponentName = firstEnabledComponentName();
				if(enabledComponentName != null)
					show(enabledComponentName);
			}
			repaint();
		}
	}
	
	public void enableComponentNamed(String componentName) {
		Component c = componentNamed(componentName);
		if(c != null)
			c.setEnabled(true);
		// Repaints even when the name is unknown, so labels are redrawn in their current colors.
		repaint();
	}
	
    public int buttonWidth(String label) {
        // Label width in bold metrics plus buttonInsideMargin on each side; e.g. a 40-pixel label
        // gives a 52-pixel tab.
        return _fontMetrics.stringWidth(label) + 2 * buttonInsideMargin;
    }

    /**
     * Draws one tab with its left edge at x and returns its width, so callers can advance x by it.
     */
    public int drawButton(int x, String label, boolean raised, Graphics g) {
        int buttonWidth = buttonWidth(label);
        int fontHeight = _fontMetrics.getHeight();

        int y = raised ? 0 : raiseOffset;
        
        g.setColor(getBackground());
        // Clears the inside of the tab before the outline is drawn over it.
        g.fillRect(x + roundOffset + 1, y + 1, buttonWidth - 3, switchPanelHeight - 1 - y);
            
        // Light top-left edges: white on the raised tab, a brightened gray on the others.
        g.setColor(raised ? Color.white : gray.brighter());
        if(raised)
            g.drawLine(x, switchPanelHeight - 1, x + roundOffset, switchPanelHeight - 1 - roundOffset);
        else
            g.drawLine(x + roundOffset, switchPanelHeight - 1, x + roundOffset, switchPanelHeight - 1 - roundOffset);

        g.drawLine(
                x + roundOffset, switchPanelHeight - 1 - roundOffset,
                x + roundOffset, y + roundOffset);
        
        g.drawLine(
                x + roundOffset, y + roundOffset,
                x + 3 * roundOffset, y);
        g.drawLine(
                x + 2 * roundOffset, y,
                x + buttonWidth - 2 * roundOffset, y);

        // Dark right edge: black on the raised tab, a twice-darkened gray on the others.
        g.setColor(raised ? Color.black : gray.darker().darker());
        g.drawLine(
                x + buttonWidth - 2 * roundOffset, y,
                x + buttonWidth - roundOffset,  y + roundOffset);
        g.drawLine(
                x + buttonWidth - roundOffset,  y + roundOffset,
                x + buttonWidth - roundOffset, switchPanelHeight - 1 - roundOffset);
        if(raised)
            g.drawLine(
                x + buttonWidth - roundOffset, switchPanelHeight - 1 - roundOffset,
                x + buttonWidth, switchPanelHeight - 1);
        else
            g.drawLine(
                x + buttonWidth - roundOffset, switchPanelHeight - 1 - roundOffset,
                x + buttonWidth - roundOffset, switchPanelHeight - 1);

        boolean enabled = componentNamed(label).isEnabled();
        g.setColor(enabled ? Color.black : Color.gray);
        // Bold only for the raised tab when it is enabled; disabled tabs get plain gray text.
        Font f = enabled ? (raised ? _boldFont : _font) : _font;
        g.setFont(f);
        
        
            // Centers the text in the font actually used, while the width came from bold metrics;
            // e.g. a 52-pixel tab with a 36-pixel plain label gives an offset of (52 - 12 - 36) /
            // 2 = 2.
            int offset = (buttonWidth - 2 * buttonInsideMargin - getFontMetrics(f).stringWidth(label)) / 2; 
            g.drawString(label, x + buttonInsideMargin + offset, y + 8 + fontHeight / 2);
        if(raised) {
            g.setColor(getBackground());
            // Paints over the top line of the card frame under the raised tab, so the tab opens
            // into the card area.
            g.drawLine(x, switchPanelHeight, x + buttonWidth, switchPanelHeight);
       }
        return buttonWidth;
    }

    public void paint(Graphics g) {
    	int y = 0;
        Dimension d = getSize();
        int p_width = d.width - 2;
        int p_height = d.height - 1;        

        // draw a background frame in the same color as parents background to cover the left-over margins at card panel
        g.setColor(getParent().getBackground());
        g.fillRect(0, 0, p_width + 2, switchPanelHeight + p_height);

        g.setColor(getBackground());
        // The card area's raised frame starts just below the tab strip.
        g.fill3DRect(0, y + switchPanelHeight, p_width, p_height - 1 - y - switchPanelHeight, true);

		int x = leftMargin;
		int n = 0;
		boolean isDrawingRightButtons = false;
		Enumeration e = _keysInOrderAdded.elements();
		while(e.hasMoreElements()) {
			String label = (String) e.nextElement();
			n++;
			// The first tab past _numberOfLeftSideTabs moves x to the right-side start, and later
			// tabs keep advancing from there.
			if(!isDrawingRightButtons && n > _numberOfLeftSideTabs) {
				isDrawingRightButtons = true;
				x = rightSideButtonsX();
			}
			x += drawButton(x, label, label.equals(_visibleComponentName), g) + buttonMargin;
		}
    }

	/**
	 * Starts at width minus 2, and each right-side tab takes its width plus buttonMargin off it;
	 * e.g. width 300 with right tabs of 52 and 60 gives 298 - 54 - 62 = 182. It is recomputed on
	 * every call, so it follows resizing.
	 */
	private int rightSideButtonsX() {
		_rightSideTabsX = getSize().width - 2;
		int n = 0;
		Enumeration e = _keysInOrderAdded.elements();
		while(e.hasMoreElements()) {
			String label = (String) e.nextElement();
			n++;
			if(n > _numberOfLeftSideTabs)
				_rightSideTabsX -= buttonWidth(label) + buttonMargin;
		}
		return _rightSideTabsX;
    }
	
    /**
     * Width of all tabs in one row starting at leftMargin, by the same sum paint uses, with the
     * strip height; the left/right split is ignored.
     */
    Dimension buttonSize() {
        int x = leftMargin;
		Enumeration e = _keysInOrderAdded.elements();
		while(e.hasMoreElements()) {
			String label = (String) e.nextElement();
			x += buttonWidth(label) + buttonMargin;
		}
        return new Dimension(x, switchPanelHeight);
    }


    /**
     * Takes the larger of the tab strip and the layout's size in each dimension, so every tab
     * fits.
     */
    public Dimension getPreferredSize() {
        Dimension buttonSize = buttonSize();
        Dimension superPreferredSize = super.getPreferredSize();

        return new Dimension(buttonSize.width > superPreferredSize.width ? buttonSize.width : superPreferredSize.width,
                             buttonSize.height > superPreferredSize.height ? buttonSize.height : superPreferredSize.height);
    }

    public Dimension getMinimumSize() {
        Dimension buttonSize = buttonSize();
        
        Dimension superMinimumSize = super.getMinimumSize();
        
        return new Dimension(buttonSize.width > superMinimumSize.width ? buttonSize.width : superMinimumSize.width,
                             buttonSize.height > superMinimumSize.height ? buttonSize.height : superMinimumSize.height);
    }

    public boolean mouseUp(Event event, int x, int y) {
        // Clicks outside the tab strip go to the superclass untouched.
        if(y <= 0 || y >= switchPanelHeight)
            return super.mouseUp(event,x,y);

		int buttonPosition = leftMargin;
		int n = 0;
		boolean isCheckingRightButtons = false;
		Enumeration e = _keysInOrderAdded.elements();
		while(e.hasMoreElements()) {
			String label = (String) e.nextElement();
			int w = buttonWidth(label);
			n++;
			if(!isCheckingRightButtons && n > _numberOfLeftSideTabs) {
				buttonPosition = rightSideButtonsX();
				isCheckingRightButtons = true;
			}
			// Bounds are exclusive, so a click on a tab's edge pixel or in the gap between tabs
			// misses. A click on the visible tab or on a disabled one falls through to the
			// superclass.
			if(x > buttonPosition && x < buttonPosition + w && componentNamed(label).isEnabled()) {
				if(!label.equals(visibleComponentName())) {
					show(label);
					return true;
				}
			}
			buttonPosition += w + buttonMargin;
		}

        return super.mouseUp(event, x, y);
	}
}
