/*
 * A text field whose template name is "email"; its copies stay email fields through copyHelper.
 */
package com.brarorex.server.lang.scan.template;

public class EmailField extends TextField {

	public static final String TYPE = "EMAIL";

	@Override
	public String getTemplateName() {
		return TYPE.toLowerCase();
	}

	@Override
	public Field copy(String value, String placeholder) {
		return copyHelper(new EmailField(), value, placeholder);
	}
}
