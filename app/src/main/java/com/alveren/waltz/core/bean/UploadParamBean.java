/*
 * Holds an upload request: the target, its headers as unparsed JSON text, a JSON parameter part,
 * and a list of form parts.
 */
package com.alveren.waltz.core.bean;

import java.util.List;

/**
 * H5 的上传请求：url、headers（JSON 文本）、param（JSON 部分）和 formData 各部分
 */
public class UploadParamBean {
    private String url;
    /**
     * Left as JSON text; this class does not parse it.
     */
    private String headers; // 请求头 JSON
    private String param; // JSON 参数部分
    /**
     * May be null or empty; each entry is one FormDataDTO.
     */
    private List<FormDataDTO> formData; // 表单各部分

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public List<FormDataDTO> getFormData() {
        return formData;
    }

    public void setFormData(List<FormDataDTO> formData) {
        this.formData = formData;
    }
    /**
     * 表单的一部分：有 filePath 时上传文件，否则上传 body 文本（可带自己的 headers）
     */
    public static class FormDataDTO {
        /**
         * Name of the form field this part is sent under.
         */
        private String name;
        /**
         * File name reported for the part, kept apart from filePath.
         */
        private String fileName;
        private String filePath;
        /**
         * Stored as given; no default is chosen here.
         */
        private String mimeType;
        private String body;
        /**
         * Per-part headers as JSON text, separate from the request-level headers field.
         */
        private String headers;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getHeaders() {
            return headers;
        }

        public void setHeaders(String headers) {
            this.headers = headers;
        }
    }
}
