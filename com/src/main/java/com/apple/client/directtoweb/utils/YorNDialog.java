/*
 * Modal yes-or-no dialog that shows one message. On either answer it runs the matching command,
 * then the clean-up command, then the superclass's own handling. Any of the commands may be null
 * and is then skipped.
 */
package com.apple.client.directtoweb.utils;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Label;

public class YorNDialog extends OkCancelDialog {
    private static final long serialVersionUID = -4706594199806679824L;

	protected Command _yesCommand = null;
	protected Command _noCommand = null;
	protected Command _cleanCommand = null;

	/**
	 * The message is padded with four spaces on each side, and pack runs before centering so the
	 * dialog's size is set by the time it is placed.
	 */
	public YorNDialog(Frame parent, String message, Command yesCommand, Command noCommand, Command cleanCommand)
	{
		super(parent, "Yes or No", true);
		_yesCommand = yesCommand;
		_noCommand = noCommand;
		_cleanCommand = cleanCommand;
		
		Label alert = Services.newLabel("    " + message + "    ");
		Services.addToGridBag(dialogPanel(), alert,
									1,
									1,
									1, 1,
									GridBagConstraints.HORIZONTAL,
									GridBagConstraints.CENTER,
									1.0, 1.0,
									5, 5, 5, 5);
									
		pack();
		Decorator.defaultDecorator().center(this);
	}

	public void okClicked()
	{
		if(_yesCommand != null) _yesCommand.doIt();
		if(_cleanCommand != null) _cleanCommand.doIt();
		super.okClicked();
	}
	
	public void cancelAction()
	{
		if(_noCommand != null) _noCommand.doIt();
		if(_cleanCommand != null) _cleanCommand.doIt();
		super.cancelAction();
	}
}
