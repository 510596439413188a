/*
 * Models the warning block of a data-query card as two parts. One is an icon description, held in
 * the nested WarningIconInfoDTO with an image source, an icon type and a number. The other is a
 * list of tag items that reuses ListCardItemDTO. WarningDTO and WarningIconInfoDTO can each be
 * filled through constructors and setters or through their own builders, whose build methods pass
 * the collected values to the all-arguments constructor. QueryCardDTO holds one WarningDTO, which
 * holds one icon object and a list of tags.
 */
package kd.aimp.cmapp.sdk.cui.aiquery.dto;

import java.util.List;

import kd.aimp.cmapp.sdk.cui.listcard.dto.ListCardItemDTO;

/**
 * @description 警告部分
 */
public class WarningDTO {

    /**
     * 警告图标信息
     */
    private WarningIconInfoDTO warningIconInfo;

    /**
     * 警告标签部分   传参格式 参考 ListCardItemDTO
     */
    private List<ListCardItemDTO> warningTagInfos;

    /**
     * Leaves both parts null until the setters fill them.
     */
    public WarningDTO() {
    }

    public WarningDTO(WarningIconInfoDTO warningIconInfo, List<ListCardItemDTO> warningTagInfos) {
        this.warningIconInfo = warningIconInfo;
        // The tag list is kept by reference, so later edits by the caller are visible here.
        this.warningTagInfos = warningTagInfos;
    }

    public WarningIconInfoDTO getWarningIconInfo() {
        return warningIconInfo;
    }

    public void setWarningIconInfo(WarningIconInfoDTO warningIconInfo) {
        this.warningIconInfo = warningIconInfo;
    }

    public List<ListCardItemDTO> getWarningTagInfos() {
        return warningTagInfos;
    }

    public void setWarningTagInfos(List<ListCardItemDTO> warningTagInfos) {
        this.warningTagInfos = warningTagInfos;
    }

    @Override
    public String toString() {
        // Prints the icon through WarningIconInfoDTO.toString and the tags through the list's own
        // toString, so one call shows the whole warning block.
        return "WarningDTO{" +
                "warningIconInfo=" + warningIconInfo +
                ", warningTagInfos=" + warningTagInfos +
                '}';
    }

    /**
     * 获取builder
     * @return builder
     */
    public static WarningDTOBuilder builder() {
        // Returns a fresh builder with both parts null; its setters return the builder for
        // chaining.
        return new WarningDTOBuilder();
    }

    /**
     * WarningDTO的builder
     *
     */
    public static class WarningDTOBuilder {

        /**
         * 警告图标信息
         */
        private WarningIconInfoDTO warningIconInfo;

        /**
         * 警告标签部分   传参格式 参考 ListCardItemDTO
         */
        private List<ListCardItemDTO> warningTagInfos;

        /**
         * 设置warningIconInfo
         * @param warningIconInfo warningIconInfo
         * @return WarningDTOBuilder
         */
        public WarningDTOBuilder warningIconInfo(WarningIconInfoDTO warningIconInfo) {
            this.warningIconInfo = warningIconInfo;
            return this;
        }

        /**
         * 设置warningTagInfos
         * @param warningTagInfos warningTagInfos
         * @return WarningDTOBuilder
         */
        public WarningDTOBuilder warningTagInfos(List<ListCardItemDTO> warningTagInfos) {
            this.warningTagInfos = warningTagInfos;
            return this;
        }

        /**
         * build
         * @return WarningDTO
         */
        public WarningDTO build() {
            // Each build creates a new WarningDTO, but successive builds from one builder share
            // the same tag list instance.
            return new WarningDTO(warningIconInfo, warningTagInfos);
        }

    }

    /**
     * 警告图标信息
     */
    public static class WarningIconInfoDTO {

        /**
         * 图片地址
         */
        private String src;

        /**
         * 图标类型
         */
        private String type;

        /**
         * 数字
         */
        private String number;

        /**
         * Leaves src, type and number null until the setters run.
         */
        public WarningIconInfoDTO() {
        }

        /**
         * number is a String, so a count such as 12 is passed as "12", and any text is accepted
         * without a check.
         */
        public WarningIconInfoDTO(String src, String type, String number) {
            this.src = src;
            this.type = type;
            this.number = number;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so an empty value shows as '' and a null one as
            // 'null'.
            return "WarningIconInfoDTO{" +
                    "src='" + src + '\'' +
                    ", type='" + type + '\'' +
                    ", number='" + number + '\'' +
                    '}';
        }

        /**
         * 获取builder
         * @return builder
         */
        public static WarningIconInfoDTOBuilder builder() {
            // Returns a fresh builder with all three values null.
            return new WarningIconInfoDTOBuilder();
        }

        /**
         * WarningIconInfoDTO的builder
         *
         */
        public static class WarningIconInfoDTOBuilder {

            /**
             * 图片地址
             */
            private String src;

            /**
             * 图标类型
             */
            private String type;

            /**
             * 数字
             */
            private String number;

            /**
             * 设置src
             * @param src src
             * @return WarningIconInfoDTOBuilder
             */
            public WarningIconInfoDTOBuilder src(String src) {
                this.src = src;
                return this;
            }

            /**
             * 设置type
             * @param type type
             * @return WarningIconInfoDTOBuilder
             */
            public WarningIconInfoDTOBuilder type(String type) {
                this.type = type;
                return this;
            }

            /**
             * 设置number
             * @param number number
             * @return WarningIconInfoDTOBuilder
             */
            public WarningIconInfoDTOBuilder number(String number) {
                this.number = number;
                return this;
            }

            /**
             * build
             * @return WarningIconInfoDTO
             */
            public WarningIconInfoDTO build() {
                // Arguments follow the constructor order src, type, number. All three are String,
                // so a swapped pair would still compile.
                return new WarningIconInfoDTO(src, type, number);
            }

        }

    }

}
