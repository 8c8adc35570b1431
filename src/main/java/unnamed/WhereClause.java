package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Column conditions on the table of an entity class, joined with AND.
 */
public class WhereClause {
    final Class<?> entityClass;
    final List<String> columns = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public WhereClause(Class<?> entityClass) {
        this.entityClass = entityClass;
    }

    public WhereClause equalTo(String column, Object value) {
        columns.add(column);
        values.add(value);
        return this;
    }
}
