package com.talrera.compose.im;

import com.talrera.compose.util.LogUtil;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

import java.io.StringWriter;

/**
 * XML of the IM frames through Simple XML: toXml writes a bean as one line (a frame ends at a line
 * break), parseXml reads a frame into a bean, ignoring what the bean does not declare.
 */
public class IMUtils {

    private static final Serializer serializer = new Persister(new Format(0));

    public static String toXml(Object o) {
        StringWriter writer = new StringWriter();
        try {
            serializer.write(o, writer);
        } catch (Exception e) {
            LogUtil.dx("IMUtils toXml error: " + e.getMessage());
            return "";
        }
        // Format(0) writes no line breaks of its own; one inside a text is written as its
        // character reference, so the frame stays on one line.
        return writer.toString().replace("\n", "&#10;").replace("\r", "&#13;");
    }

    /**
     * Null when the frame does not fit the bean.
     */
    public static <T> T parseXml(String xml, Class<T> clazz) {
        try {
            return serializer.read(clazz, xml, false);
        } catch (Exception e) {
            LogUtil.dx("IMUtils parseXml error: " + e.getMessage() + " " + xml);
            return null;
        }
    }
}
