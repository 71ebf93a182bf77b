// Stand-in for the application-server framework's WOResponse: the text of a page being written.
package com.brimemex.appserver;

public class WOResponse {
    private final StringBuilder _content = new StringBuilder();

    public void appendContentString(String value) {
        _content.append(value);
    }

    public void appendContentCharacter(char value) {
        _content.append(value);
    }

    public void _appendContentAsciiString(String value) {
        _content.append(value);
    }

    /**
     * Appends the value with &amp;, &lt;, &gt; and &quot; escaped.
     */
    public void appendContentHTMLString(String value) {
        _content.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"));
    }

    /**
     * Writes ` name="value"`, the value escaped when asked.
     */
    public void _appendTagAttributeAndValue(String name, String value, boolean escape) {
        _content.append(' ').append(name).append("=\"");
        if (escape) {
            appendContentHTMLString(value);
        } else {
            _content.append(value);
        }
        _content.append('"');
    }

    public String contentString() {
        return _content.toString();
    }
}
