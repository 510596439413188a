/*
 * Envelope that CUIConvert serializes: a type code, optional title, a list of content objects and
 * an initialDisplayCount. Most creation paths default initialDisplayCount to 5, but the
 * two-argument constructor leaves it null. The nested builder sets type, title and content; it has
 * no initialDisplayCount method, so built objects always carry 5.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;

public class CommonCUIVO {

    private String type;

    private String title;

    /**
     * Holds the list passed in, not a copy, so later changes to the caller's list show up here.
     */
    private List<Object> content;

    private Integer initialDisplayCount;

    public CommonCUIVO() {
        initialDisplayCount = 5;
    }


    public CommonCUIVO(String type, List<Object> content) {
        this.type = type;
        this.content = content;
    }

    /**
     * A null initialDisplayCount becomes 5; any other value, including 0 or a negative, is kept as
     * given.
     */
    public CommonCUIVO(String type, List<Object> content, Integer initialDisplayCount,String title) {
        this.type = type;
        this.content = content;
        this.initialDisplayCount = initialDisplayCount == null ? 5 : initialDisplayCount;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getContent() {
        return content;
    }

    public void setContent(List<Object> content) {
        this.content = content;
    }

    public Integer getInitialDisplayCount() {
        return initialDisplayCount;
    }

    public void setInitialDisplayCount(Integer initialDisplayCount) {
        // Same null-to-5 rule as the four-argument constructor, so the setter cannot store null.
        this.initialDisplayCount = initialDisplayCount == null ? 5 : initialDisplayCount;
    }


    public static CommonCUIVOBuilder builder() {
        return new CommonCUIVOBuilder();
    }


    public static class CommonCUIVOBuilder {
        private String type;

        private List<Object> content;

        /**
         * Starts at 5 and no builder method changes it.
         */
        private Integer initialDisplayCount = 5;

        private String title;

        CommonCUIVOBuilder() {
        }


        public CommonCUIVOBuilder type(String type) {
            this.type = type;
            return this;
        }

        public CommonCUIVOBuilder title(String title) {
            this.title = title;
            return this;
        }

        public CommonCUIVOBuilder content(List<Object> content) {
            this.content = content;
            return this;
        }

        public CommonCUIVO build() {
            return new CommonCUIVO(type, content, initialDisplayCount,title);
        }

        @Override
        public String toString() {
            return "CommonCUIVO.CommonCUIVOBuilder(type=" + type + ", title=" + title + ", content=" + content + ", initialDisplayCount=" + initialDisplayCount + ")";
        }
    }
}
