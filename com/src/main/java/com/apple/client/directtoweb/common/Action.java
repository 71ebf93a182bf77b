package com.apple.client.directtoweb.common;

/**
 * An action offered to the user: its label, and the task and entity of the page it leads to.
 */
public class Action {

    private String _label;
    private String _task;
    private String _entity;

    public Action() {
        super();
    }

    public Action(String label, String task, String entity) {
        super();
        _label = label;
        _task = task;
        _entity = entity;
    }

    /**
     * Label, task and entity, in that order.
     */
    public String[] getFields() {
        return new String[] { _label, _task, _entity };
    }
}
