/*
 * Carries the input for a rank card: title and alt for BaseDTO, an optional dropdown and tabs each
 * described by a FieldOptionDTO with its current value kept as a separate string, a RequestDTO,
 * the ranked rows as RankLabelDTO entries and card-level dispatch entries. It is a mutable bean
 * with a nested builder; the builder collects all nine values and always calls the full
 * constructor, so title and alt reach BaseDTO. The shorter six-argument constructor skips title,
 * alt and dispatch. Nothing here checks that dropdownValue or tabsValue match an option in their
 * FieldOptionDTO.
 */
package kd.aimp.cmapp.sdk.cui.rank.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.base.dto.BaseDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.DispatchDTO;
import kd.aimp.cmapp.sdk.cui.base.dto.RequestDTO;

public class RankDTO extends BaseDTO {

    private FieldOptionDTO    dropdown;

    /**
     * The selected dropdown value, held apart from the dropdown's option list; the two are set
     * independently.
     */
    private String            dropdownValue;

    private RequestDTO        requestDTO;

    private FieldOptionDTO    tabs;

    private String            tabsValue;

    /**
     * Row order is kept as given; no sorting happens here.
     */
    private List<RankLabelDTO>           data;

    /**
     * Card-level dispatch entries, separate from the ones each FieldOptionDTO holds.
     */
    private List<DispatchDTO> dispatch;

    public RankDTO() {
    }

    /**
     * Mind the argument order: dropdownValue comes last, after dispatch, not next to dropdown; the
     * builder passes its values in exactly this order.
     */
    public RankDTO(String title, String alt, FieldOptionDTO dropdown,
                   RequestDTO requestDTO, FieldOptionDTO tabs, String tabsValue, List<RankLabelDTO> data,
                   List<DispatchDTO> dispatch, String dropdownValue) {
        super(title, alt);
        this.dropdown = dropdown;
        this.requestDTO = requestDTO;
        this.tabs = tabs;
        this.tabsValue = tabsValue;
        this.data = data;
        this.dispatch = dispatch;
        this.dropdownValue = dropdownValue;
    }

    /**
     * Leaves dispatch null and title and alt to BaseDTO's no-argument constructor.
     */
    public RankDTO(FieldOptionDTO dropdown, RequestDTO requestDTO, FieldOptionDTO tabs, String tabsValue, List<RankLabelDTO> data,
                   String dropdownValue) {
        this.dropdown = dropdown;
        this.requestDTO = requestDTO;
        this.tabs = tabs;
        this.tabsValue = tabsValue;
        this.data = data;
        this.dropdownValue = dropdownValue;
    }

    public String getDropdownValue() {
        return dropdownValue;
    }

    public void setDropdownValue(String dropdownValue) {
        this.dropdownValue = dropdownValue;
    }

    public List<DispatchDTO> getDispatch() {
        return dispatch;
    }

    public void setDispatch(List<DispatchDTO> dispatch) {
        this.dispatch = dispatch;
    }

    public FieldOptionDTO getDropdown() {
        return dropdown;
    }

    public void setDropdown(FieldOptionDTO dropdown) {
        this.dropdown = dropdown;
    }

    public RequestDTO getRequestDTO() {
        return requestDTO;
    }

    public void setRequestDTO(RequestDTO requestDTO) {
        this.requestDTO = requestDTO;
    }

    public FieldOptionDTO getTabs() {
        return tabs;
    }

    public void setTabs(FieldOptionDTO tabs) {
        this.tabs = tabs;
    }

    public String getTabsValue() {
        return tabsValue;
    }

    public void setTabsValue(String tabsValue) {
        this.tabsValue = tabsValue;
    }

    public List<RankLabelDTO> getData() {
        return data;
    }

    public void setData(List<RankLabelDTO> data) {
        this.data = data;
    }

    public static RankDTOBuilder builder() {
        return new RankDTOBuilder();
    }

    public static class RankDTOBuilder {

        private String dropdownValue;

        private String title;

        private String alt;

        private FieldOptionDTO    dropdown;

        private RequestDTO        requestDTO;

        private FieldOptionDTO    tabs;

        private String            tabsValue;

        private List<RankLabelDTO>           data;

        private List<DispatchDTO> dispatch;

        RankDTOBuilder() {
        }

        public RankDTOBuilder dispatch(List<DispatchDTO> dispatch) {
            this.dispatch = dispatch;
            return this;
        }

        public RankDTOBuilder dropdownValue(String dropdownValue) {
            this.dropdownValue = dropdownValue;
            return this;
        }

        public RankDTOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public RankDTOBuilder alt(String alt) {
            this.alt = alt;
            return this;
        }

        public RankDTOBuilder dropdown(FieldOptionDTO dropdown) {
            this.dropdown = dropdown;
            return this;
        }

        public RankDTOBuilder requestDTO(RequestDTO requestDTO) {
            this.requestDTO = requestDTO;
            return this;
        }

        public RankDTOBuilder tabs(FieldOptionDTO tabs) {
            this.tabs = tabs;
            return this;
        }

        public RankDTOBuilder tabsValue(String tabsValue) {
            this.tabsValue = tabsValue;
            return this;
        }

        public RankDTOBuilder data(List<RankLabelDTO> data) {
            this.data = data;
            return this;
        }

        public RankDTO build() {
            // Uses the nine-argument constructor, so every builder value, including title, alt and
            // dispatch, reaches the DTO.
            return new RankDTO(this.title, this.alt, this.dropdown, this.requestDTO, this.tabs, this.tabsValue, this.data,this.dispatch,this.dropdownValue);
        }

        @Override
        public String toString() {
            return "RankDTO.RankDTOBuilder(dropdown=" + this.dropdown + ", requestDTO=" + this.requestDTO + ", tabs=" + this.tabs + ", tabsValue="
                    + this.tabsValue + ", data=" + this.data + ")";
        }
    }
}
