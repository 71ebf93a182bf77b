package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A description of the settings for a given page
 * 
 */


public class Settings implements D2WKeyValueArchiving {

    /**
     * These keys name each field in the archive, and encodeWithD2WKeyValueArchiver and
     * decodeWithD2WKeyValueUnarchiver both use them. If one changes, an archive written under the
     * old key no longer reads back into that field.
     */
    public static final String EntityKey = "entity";
    public static final String VisibleEntityNamesKey = "visibleEntityNames";
    public static final String ReadOnlyEntityNamesKey = "readOnlyEntityNames";
    public static final String TaskKey = "task";
    public static final String DynamicPageKey = "dynamicPage";
    public static final String DynamicPageNamesKey = "dynamicPageNames";
    public static final String PropertiesKey = "properties";
    public static final String PageConfigurationKey = "pageConfiguration";
    public static final String ComponentsInApplicationWrapperKey = "componentsInApplicationWrapper";
    /**
     * A task, entity or dynamicPage equal to this marker means every one; forAllTasks,
     * forAllEntities and forADynamicPage test for it.
     */
    public static final String AllMarker = "*all*";
    public static final String NoneMarker = "*none*";
    public static final String RequiresEntityKey = "requiresEntity";
    public static final String ServerDirtyKey = "serverDirty";
    public static final String StartupTaskKey = "startupTask";
    public static final String StartupEntityKey = "startupEntity";
    /**
     * The key text differs from the field name dirtyReadOnlyEntities; encoding and decoding both
     * go through this constant, so they agree.
     */
    public static final String DirtyReadOnlyEntitiesKey = "dirty";
    public static final String LookKey = "look";
    public static final String DataTypesKey = "dataTypes";
    public static final String FramesActiveKey = "framesActive";
    public static final String AreCurrentSettingsKey = "areCurrentSettings";
    
    
    /**
     * identifies the Entity that these settings relate to
     */

    public String entity;
    
    /**
     * identifies the DynamicPage that these settings relate to
     */
    
    public String dynamicPage;

    /**
     * a list of entities that are visible along with this one.
     */

    public Vector<String> _visibleEntityNames;

    /**
     * a list of entities that are tagged as read only.
     */

    public Vector<String> _readOnlyEntityNames;
	
	/**
     * a list of dynamic page names for hidden pages.
     */

  public Vector _dynamicPageNames;
    
    /**
     * the task these settings were loaded for.  
     */
    
    
    public String task;

    /**
     * the look used for the page
     */

    public String look;

    /**
     * the properties to be used to bind the task/entity
     */

    protected Vector<Property> _properties;

    /**
     * UI properties for a page
     */
     public PageConfiguration pageConfiguration;
     
     /**
     * the various components inside the ApplicationWrapper
     */	  
	protected Vector _componentsInApplicationWrapper;
	
        /**
         * the following ivar signals whether the server logic changed somehow
	 * and the client needs to reload its settings;
         */
	
        public boolean serverDirty = false;
        
	
        /**
         * the following ivar signals when the client needs to refresh the
	 * drivers for pages that pertain to every entity in _readOnlyEntityNames;
         */
        public boolean dirtyReadOnlyEntities = false;

        /**
         * the following ivar signals whether we use frames for this app
         */
        public boolean framesActive = false;

	/**
	 * is the current set of loaded settings applicable?
	 */
	 public boolean areCurrentSettings = false;
	 
	 
         /**
          * names of the task and the entity to be used to load up a 'main menu' of sorts
	  * for the entire application.
          */
         public String startupTask;
         public String startupEntity;
        

	 
         /**
          * space-separated list of tasks that require an entity to be displayed.
          */
          
         protected static String _requiresEntity = null;
	  

    /**
     * Each Settings object gets its own properties
     */

    public Settings() {
	// Only the properties list is created here. _visibleEntityNames, _readOnlyEntityNames and
	// _componentsInApplicationWrapper start null, so addVisibleEntityName and
	// addReadOnlyEntityName need a setter or a decode to run first.
	_properties = new Vector<Property>();
    }

    /**
     * Returns the properties for this object.
     */

    public Vector properties() {
	// Returns the live vector, so a caller's changes show up in this object and in equals.
	return _properties;
    }

    /**
     * Adds a property.
     */

    public void addProperty(Property newElement) {
	_properties.addElement(newElement);
    }

    /**
     * Returns the property for the named key
     */

    public Property propertyForName(String pName) {
	// Returns the first property whose name equals pName. It returns null when pName is null or
	// nothing matches, and it skips properties with a null name.
	int i;
	String name;
	Property p;
	Property result  = null;
	
	if (pName != null) {

	    for (i=0; i<_properties.size(); i++) {

		p = _properties.elementAt(i);
		name = p.propertyName();

		if (name != null && name.equals(pName)) {
			
		    result = p;
		    break;

		}

	    }

	}

	return result;
    }

    /**
     * Returns the _visibleEntityNames property
     */

    public Vector visibleEntityNames() {
	return _visibleEntityNames;
    }

    /**
     * Sets the _visibleEntityNames property
     */

    public void setVisibleEntityNames(Vector newValue) {
	_visibleEntityNames = newValue;
    }

    /**
     * Adds an entity name to the _visibleEntityNames property
     */

    public void addVisibleEntityName(String entityName) {
	_visibleEntityNames.addElement(entityName);
    }

    /**
     * Returns the _readOnlyEntityNames property
     */

    public Vector readOnlyEntityNames() {
	return _readOnlyEntityNames;
    }

    /**
     * Sets the _readOnlyEntityNames property
     */

    public void setReadOnlyEntityNames(Vector newValue) {
	_readOnlyEntityNames = newValue;
    }

    /**
     * Adds an entity name to the _readOnlyEntityNames property
     */

    public void addReadOnlyEntityName(String entityName) {
	_readOnlyEntityNames.addElement(entityName);
    }


    /*
    * Returns all the datatypes which are supported on the server
    */


   protected Vector _dataTypes = new Vector();

   public Vector dataTypes(){
        return _dataTypes;
    }

   public void setDataTypes(Vector newValue) {
	_dataTypes = newValue;
    }


    public Vector componentsInApplicationWrapper() {
	return _componentsInApplicationWrapper;
    }

    public void setComponentsInApplicationWrapper(Vector newValue){
	_componentsInApplicationWrapper = newValue;
    }
    /**
     * Are these settings for a dynamic page?
     */

    public boolean forADynamicPage() {

	// A null, empty or "*all*" dynamicPage means these settings are not for one dynamic page.
	return (dynamicPage != null) &&
	    (!dynamicPage.equals("")) &&
	    (!dynamicPage.equals(AllMarker));

    }

	
	public boolean forAllTasks() {
	
		return (task != null && AllMarker.equals(task));
	
	}

	public boolean forAllEntities() {

		return (entity != null && AllMarker.equals(entity));

	}

   /** 
    * does this task + entity combo require an entity? 
    */

   public boolean requiresEntity() {

       // _requiresEntity is static, so the value decoded by any Settings applies to all of them. A
       // task matches only when a space follows it. With "edit list " the task "list" matches, but
       // with "edit list" it would not, so the last name needs a trailing space.
       return _requiresEntity != null && task != null &&
              _requiresEntity.indexOf(task + " ") > -1;
   }

    /**
     * Compares task, entity, page configuration, properties and startup settings
     */

    public boolean equals(Object o) {

	// Equality covers task, entity, pageConfiguration, the properties in order and the startup
	// pair. Visible and read-only names, dynamicPage, look, data types and the flags are ignored.
	if (!(o instanceof Settings)) return false;

	Settings s = (Settings)o;

	if (task == null && s.task != null) return false;
	if (task != null && !task.equals(s.task)) return false;

	if (entity == null && s.entity != null) return false;
	if (entity != null && !entity.equals(s.entity)) return false;

	if (pageConfiguration == null && s.pageConfiguration != null) return false;
	if (pageConfiguration != null && !pageConfiguration.equals(s.pageConfiguration))  return false;

	// Properties are compared pairwise by position, and the loop stops at the shorter list. The
	// check after the loop rejects lists of different length.
	Enumeration e = _properties.elements();
	Enumeration e2 = s._properties.elements();

	while (e.hasMoreElements() && e2.hasMoreElements()) {
	    Property p = (Property)e.nextElement();
	    Property p2 = (Property)e2.nextElement();
	    if (!p.equals(p2)) return false;
	}

	if (e2.hasMoreElements() || e.hasMoreElements()) return false;

	if (startupTask == null && s.startupTask != null) return false;
	if (startupTask != null && !startupTask.equals(s.startupTask)) return false;

	if (startupEntity == null && s.startupEntity != null) return false;
	if (startupEntity != null && !startupEntity.equals(s.startupEntity)) return false;

        return true;

    }

    /**
     * Produces a shorter string than what toString produces.  Used
     * quite frequently for things like window titles.
     */

    public String toShortString() {

	// Example: task "edit" with entity "Movie" gives "Edit Page for Movie"; a null task gives "?
	// Page for Movie".
	if (!forADynamicPage()) {
	
	    StringBuffer result = new StringBuffer(task == null ? "?" : task);
    
	    // Only the first letter of the task is capitalized.
	    result.setCharAt(0,Character.toUpperCase(result.charAt(0)));
    
	    result.append(" Page for ");
	    result.append(entity == null ? "<no entity>" : entity);
    
	    return result.toString();
	
	} else {
	
	    return "Dynamic Page: " + dynamicPage;
	    
	}

    }
    /**
     * gets the string value for the object
     */

    public String toString() {

	StringBuffer buffer;

	// 128 is only the starting capacity; the buffer grows as needed.
	buffer = new StringBuffer(128);

	buffer.append("task=");
	buffer.append(task);
	buffer.append("\n");
	buffer.append("entity=");
	buffer.append(entity);
	buffer.append("\n");
	buffer.append("Properties=");
	buffer.append(_properties);
	buffer.append("\n");

	return buffer.toString();

    }

    /**
     * Writes every field, including the static _requiresEntity, so a decode restores them all.
     */
    public void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver) {
	archiver.encodeObjectForKey(entity, EntityKey);
	archiver.encodeObjectForKey(dynamicPage, DynamicPageKey);
	archiver.encodeObjectForKey(_visibleEntityNames, VisibleEntityNamesKey);
	archiver.encodeObjectForKey(_readOnlyEntityNames, ReadOnlyEntityNamesKey);
	archiver.encodeObjectForKey(_dynamicPageNames, DynamicPageNamesKey);
	archiver.encodeObjectForKey(task, TaskKey);
	archiver.encodeObjectForKey(_properties, PropertiesKey);
	archiver.encodeObjectForKey(_componentsInApplicationWrapper, ComponentsInApplicationWrapperKey);
	archiver.encodeObjectForKey(_requiresEntity, RequiresEntityKey);
	archiver.encodeBoolForKey(serverDirty,  ServerDirtyKey);
	archiver.encodeBoolForKey(dirtyReadOnlyEntities, DirtyReadOnlyEntitiesKey);
	archiver.encodeBoolForKey(framesActive, FramesActiveKey);
	archiver.encodeBoolForKey(areCurrentSettings, AreCurrentSettingsKey);
	
	archiver.encodeObjectForKey(pageConfiguration, PageConfigurationKey);
	archiver.encodeObjectForKey(startupTask, StartupTaskKey);
	archiver.encodeObjectForKey(startupEntity, StartupEntityKey);

   archiver.encodeObjectForKey(_dataTypes, DataTypesKey);
   archiver.encodeObjectForKey(look, LookKey);
        }

    /**
     * Each field is read under the same key it was written with. Decoding also replaces the shared
     * static _requiresEntity for every Settings.
     */
    public void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver archiver) {

   look = (String) archiver.decodeObjectForKey(LookKey);
        entity = (String)archiver.decodeObjectForKey(EntityKey);
	dynamicPage = (String)archiver.decodeObjectForKey(DynamicPageKey);
	_visibleEntityNames = (Vector)archiver.decodeObjectForKey(VisibleEntityNamesKey);
	_readOnlyEntityNames = (Vector)archiver.decodeObjectForKey(ReadOnlyEntityNamesKey);
	_dynamicPageNames = (Vector)archiver.decodeObjectForKey(DynamicPageNamesKey);
	task = (String)archiver.decodeObjectForKey(TaskKey);
	// Replaces the vector made in the constructor with whatever was decoded.
	_properties = (Vector)archiver.decodeObjectForKey(PropertiesKey);
	_componentsInApplicationWrapper = (Vector)archiver.decodeObjectForKey(ComponentsInApplicationWrapperKey);
	_requiresEntity = (String)archiver.decodeObjectForKey(RequiresEntityKey);
	serverDirty = archiver.decodeBoolForKey(ServerDirtyKey);
	framesActive = archiver.decodeBoolForKey(FramesActiveKey);
	dirtyReadOnlyEntities = archiver.decodeBoolForKey(DirtyReadOnlyEntitiesKey);
	areCurrentSettings = archiver.decodeBoolForKey(AreCurrentSettingsKey);
	
	pageConfiguration = (PageConfiguration)archiver.decodeObjectForKey(PageConfigurationKey);
	startupTask = (String)archiver.decodeObjectForKey(StartupTaskKey);
	startupEntity = (String)archiver.decodeObjectForKey(StartupEntityKey);

   _dataTypes = (Vector)archiver.decodeObjectForKey(DataTypesKey);
    }
}
