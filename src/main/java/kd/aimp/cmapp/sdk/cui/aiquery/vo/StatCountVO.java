/*
 * Holds the count shown on the query card as a value string and a unit string. The handler
 * converts the DTO through from, which returns null for a missing DTO and otherwise copies both
 * fields. A builder offers the same construction through the two-argument constructor.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.vo;

import java.util.Objects;

import kd.aimp.cmapp.sdk.cui.aiquery.dto.StatCountDTO;

/**
 * 统计数量-对象
 */
public class StatCountVO {
    /**
     * 数值
     */
    private String value;

    /**
     * 单位
     */
    private String unit;

    /**
     * A String rather than a number, so the value is shown exactly as the DTO formats it.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public StatCountVO() {

    }

    public StatCountVO(String value,
                       String unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "StatCountDTO{" +
                "value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }

    /**
     * A null DTO gives null, which leaves the card's count section empty. Otherwise both fields
     * are copied, including any nulls.
     */
    public static StatCountVO from(StatCountDTO statCountDTO) {

        if (Objects.isNull(statCountDTO)){
            return null;
        }

        StatCountVO statCountVO = new StatCountVO();
        statCountVO.setValue(statCountDTO.getValue());
        statCountVO.setUnit(statCountDTO.getUnit());
        return statCountVO;
    }

    public static StatCountVOBuilder builder() {
        return new StatCountVOBuilder();
    }

    public static class StatCountVOBuilder {
        private String value;
        private String unit;

        public StatCountVOBuilder value(String value) {
            this.value = value;
            return this;
        }

        public StatCountVOBuilder unit(String unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Unset fields come out as null.
         */
        public StatCountVO build() {
            return new StatCountVO(value, unit);
        }
    }
}
