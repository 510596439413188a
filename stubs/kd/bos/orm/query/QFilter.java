// Stand-in for the host platform's query filter: an equality on one field.
package kd.bos.orm.query;

import java.util.Map;
import java.util.Objects;

public class QFilter {
    private final String field;
    private final String value;

    /**
     * Only "=" is accepted here. Any other operator throws, whereas the platform's filter also
     * takes comparisons and in-lists.
     */
    public QFilter(String field, String operator, Object value) {
        if (!"=".equals(operator)) {
            throw new UnsupportedOperationException(operator);
        }
        this.field = field;
        this.value = value == null ? null : String.valueOf(value);
    }

    public boolean test(Map<String, Object> row) {
        Object actual = row.get(field);
        return Objects.equals(value, actual == null ? null : String.valueOf(actual));
    }
}
