/** Stand-in for Oracle ADF's ViewObjectImpl. */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ViewObjectImpl {
    private final Connection connection;
    private final String query;
    private final List<String> bindNames;
    private final Map<String, Object> binds = new HashMap<>();
    private final List<Map<String, Object>> rows = new ArrayList<>();

    ViewObjectImpl(Connection connection, String query) {
        this.connection = connection;
        Pattern bind = Pattern.compile(":(\\w+)");
        this.query = bind.matcher(query).replaceAll("?");
        bindNames = bind.matcher(query).results().map(m -> m.group(1)).toList();
    }

    /**
     * Stores any name without a check, while ADF rejects a bind variable that the view object does
     * not define.
     */
    public void setNamedWhereClauseParam(String name, Object value) {
        binds.put(name, value);
    }

    /** Runs the query with each :Name bound and keeps its rows. */
    public void executeQuery() {
        try (PreparedStatement statement = connection.prepareStatement(query)) {
            int i = 1;
            for (String name : bindNames) {
                statement.setObject(i++, binds.get(name));
            }
            ResultSet result = statement.executeQuery();
            ResultSetMetaData columns = result.getMetaData();
            rows.clear();
            while (result.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int c = 1; c <= columns.getColumnCount(); c++) {
                    row.put(columns.getColumnLabel(c), result.getObject(c));
                }
                rows.add(row);
            }
        } catch (SQLException e) {
            // ADF raises its own JboException here rather than a plain RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public List<Map<String, Object>> getRows() {
        return rows;
    }
}
