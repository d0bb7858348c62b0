/** Stand-in for Oracle ADF's ApplicationModuleImpl. */
package oracle.jbo.server;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.jbo.ApplicationModule;

public class ApplicationModuleImpl implements ApplicationModule {
    private final ResourceBundle definition = ResourceBundle.getBundle(getClass().getName().replaceFirst("Impl$", ""));
    private final Map<String, ViewObjectImpl> viewObjects = new HashMap<>();
    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<>();
    private Connection connection;

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public ViewObjectImpl findViewObject(String name) {
        return viewObjects.computeIfAbsent(name, n -> new ViewObjectImpl(connection, definition.getString(n)));
    }

    public ViewLinkImpl findViewLink(String name) {
        // Any name yields an empty link, without the source and destination of an ADF link.
        return viewLinks.computeIfAbsent(name, n -> new ViewLinkImpl());
    }
}
