/*
 * Base for chart outputs that adds to CosmicComposite a list of query statements.
 */
package kd.aimp.cmapp.sdk.dto.chart.out;

import java.util.List;

/**
 * 图表输出基类
 */
public class OutBaseData extends CosmicComposite {

    /**
     * 查询语句
     */
    private List<Sql> sql;

    public List<Sql> getSql() {
        return sql;
    }

    public void setSql(List<Sql> sql) {
        this.sql = sql;
    }

    /**
     * Wraps one statement string; its only constructor takes one argument, so each Sql needs its
     * text when it is created.
     */
    public static class Sql {

        private String sql;

        public Sql(String sql) {
            this.sql = sql;
        }

        public String getSql() {
            return sql;
        }

        public void setSql(String sql) {
            this.sql = sql;
        }
    }
}
