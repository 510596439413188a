/*
 * Builds the summary shown in a risk card body, splitting the total and its description into a
 * nested totalDescVo and keeping extra information as a separate string. Both classes have
 * package-private constructors and hand-written builders, so callers first build a totalDescVo,
 * pass it to the summary builder, then call build(). The nested object is stored by reference, so
 * changing it later through its setters also changes the summary that holds it.
 */
package kd.aimp.cmapp.sdk.cui.risk.vo;

import lombok.Getter;
import lombok.Setter;

public class RiskCardSummaryVO {

    /**
     * Nested pair of total and desc; it stays null when the builder's totalDescription(...) is
     * never called.
     */
    @Getter
    @Setter
    private totalDescVo totalDescription;

    /**
     * 其他风险信息
     */
    @Getter
    @Setter
    private String additionalInfo;

    RiskCardSummaryVO(totalDescVo totalDescription, String additionalInfo) {
        this.totalDescription = totalDescription;
        this.additionalInfo = additionalInfo;
    }

    public static RiskCardSummaryVoBuilder builder() {
        return new RiskCardSummaryVoBuilder();
    }

    public static class RiskCardSummaryVoBuilder {
        private totalDescVo totalDescription;
        private String additionalInfo;

        RiskCardSummaryVoBuilder() {
        }

        public RiskCardSummaryVoBuilder totalDescription(totalDescVo totalDescription) {
            this.totalDescription = totalDescription;
            return this;
        }

        public RiskCardSummaryVoBuilder additionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        /**
         * Each call creates a new summary from the current builder state, and summaries built from
         * one builder share the same totalDescVo reference.
         */
        public RiskCardSummaryVO build() {
            return new RiskCardSummaryVO(totalDescription, additionalInfo);
        }

        @Override
        public String toString() {
            return "RiskCardSummaryVo.RiskCardSummaryVoBuilder(totalDescription=" + totalDescription
                    + ", additionalInfo=" + additionalInfo + ")";
        }
    }

    /**
     * Static nested, so it can be built without a RiskCardSummaryVO instance; its own builder
     * follows the same pattern as the outer one.
     */
    public static class totalDescVo {
        /**
         * 次数
         */
        @Getter
        @Setter
        private String total;

        /**
         * 风险等级
         */
        @Getter
        @Setter
        private String desc;

        totalDescVo(String total, String desc) {
            this.total = total;
            this.desc = desc;
        }

        public static TotalDescVoBuilder builder() {
            return new TotalDescVoBuilder();
        }

        public static class TotalDescVoBuilder {
            private String total;
            private String desc;

            TotalDescVoBuilder() {
            }

            public TotalDescVoBuilder total(String total) {
                this.total = total;
                return this;
            }

            public TotalDescVoBuilder desc(String desc) {
                this.desc = desc;
                return this;
            }

            public totalDescVo build() {
                return new totalDescVo(total, desc);
            }

            @Override
            public String toString() {
                return "RiskCardSummaryVo.totalDescVo.TotalDescVoBuilder(total=" + total + ", desc=" + desc + ")";
            }
        }
    }
}
