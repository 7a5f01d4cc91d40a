/*
 * A text field whose template name is "password"; its copies stay password fields through
 * copyHelper.
 */
package com.brarorex.server.lang.scan.template;

public class PasswordField extends TextField {

	public static final String TYPE = "PASSWORD";

	@Override
	public String getTemplateName() {
		return TYPE.toLowerCase();
	}

	@Override
	public Field copy(String value, String placeholder) {
		return copyHelper(new PasswordField(), value, placeholder);
	}
}
