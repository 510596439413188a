/*
 * Holds one row of a rank card: a description string, a color string, a free-form list of items
 * and a list of status card DTOs used as a slot. The list is typed List<Object>, so its entries
 * are not checked here and whatever reads them must know their types. Getters and setters expose
 * each value, and the nested builder passes all four to the four-argument constructor.
 */
package kd.aimp.cmapp.sdk.cui.rank.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.status.dto.StatusCardDTO;

public class RankLabelDTO {
    private String               des;

    private String               color;

    /**
     * Untyped entries; any object, including null, can be stored.
     */
    private List<Object>         list;

    /**
     * Embeds status cards in the row, reusing StatusCardDTO from the status package.
     */
    private List<StatusCardDTO>  slot;

    public RankLabelDTO() {
    }

    public RankLabelDTO(String des, String color, List<Object> list, List<StatusCardDTO> slot) {
        this.des = des;
        this.color = color;
        this.list = list;
        this.slot = slot;
    }

    public List<StatusCardDTO> getSlot() {
        return slot;
    }

    public void setSlot(List<StatusCardDTO> slot) {
        this.slot = slot;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public static RankLabelDTOBuilder builder() {
        return new RankLabelDTOBuilder();
    }

    public static class RankLabelDTOBuilder {
        private String               des;

        private String               color;

        private List<Object>         list;

        private List<StatusCardDTO>  slot;

        public RankLabelDTOBuilder slot(List<StatusCardDTO> slot) {
            this.slot = slot;
            return this;
        }

        RankLabelDTOBuilder() {
        }

        public RankLabelDTOBuilder des(String des) {
            this.des = des;
            return this;
        }

        public RankLabelDTOBuilder color(String color) {
            this.color = color;
            return this;
        }

        public RankLabelDTOBuilder list(List<Object> list) {
            this.list = list;
            return this;
        }

        public RankLabelDTO build() {
            // Passes des, color, list and slot in constructor order; each list is stored by
            // reference.
            return new RankLabelDTO(this.des, this.color, this.list,this.slot);
        }

        @Override
        public String toString() {
            return "RankLabelDTO.RankLabelDTOBuilder(des=" + this.des + ", color=" + this.color + ", list=" + this.list + ")";
        }
    }
}
