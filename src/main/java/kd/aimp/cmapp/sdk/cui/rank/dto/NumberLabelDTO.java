/*
 * Holds one numeric label: a text, a number, a unit string and a percent. Number and percent are
 * BigDecimal, so exact decimal values pass through without binary rounding. The class does no
 * arithmetic and does not relate percent to number; both are stored as given and may be null. The
 * builder collects the four values and hands them to the four-argument constructor in order.
 */
package kd.aimp.cmapp.sdk.cui.rank.dto;

import java.math.BigDecimal;

public class NumberLabelDTO {
    private String     text;

    /**
     * BigDecimal keeps the scale it was created with, so 1.50 and 1.5 stay distinct here even
     * though compareTo treats them as equal.
     */
    private BigDecimal number;

    private String     unit;

    /**
     * Kept as given; no value is derived from number or unit.
     */
    private BigDecimal percent;

    public NumberLabelDTO() {
    }

    public NumberLabelDTO(String text, BigDecimal number, String unit, BigDecimal percent) {
        this.text = text;
        this.number = number;
        this.unit = unit;
        this.percent = percent;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BigDecimal getNumber() {
        return number;
    }

    public void setNumber(BigDecimal number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public static NumberLabelDTOBuilder builder() {
        return new NumberLabelDTOBuilder();
    }

    public static class NumberLabelDTOBuilder {
        private String     text;

        private BigDecimal number;

        private String     unit;

        private BigDecimal percent;

        NumberLabelDTOBuilder() {
        }

        public NumberLabelDTOBuilder text(String text) {
            this.text = text;
            return this;
        }

        public NumberLabelDTOBuilder number(BigDecimal number) {
            this.number = number;
            return this;
        }

        public NumberLabelDTOBuilder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public NumberLabelDTOBuilder percent(BigDecimal percent) {
            this.percent = percent;
            return this;
        }

        public NumberLabelDTO build() {
            // Argument order matches the constructor: text, number, unit, percent; swapping number
            // and percent would still compile since both are BigDecimal.
            return new NumberLabelDTO(this.text, this.number, this.unit, this.percent);
        }

        @Override
        public String toString() {
            return "NumberLabelDTO.NumberLabelDTOBuilder(text=" + this.text + ", number=" + this.number + ", unit=" + this.unit + ", percent="
                    + this.percent + ")";
        }
    }
}
