/*
 * Holds the reply as nested objects: code and message at the top level, then data holding one full
 * status and a list of parts. There are only getters, so the fields get their values from
 * reflection-based parsing such as the Gson parser used in the upload code. Any member absent from
 * the reply stays null, or 0 for fileStatus.
 */
package com.alveren.ugsvlibrary.upload.bean;

import java.util.List;

/**
 * Reply to the resume check: the whole file's status (2 = complete) and the parts the server
 * already holds, by part MD5.
 */
public class IsUploadResult implements JsonData {
    private String code;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        // The code must equal "Y" ignoring case; a null code gives false.
        return "Y".equalsIgnoreCase(code);
    }

    public DataBean getData() {
        // Null when the reply has no data member, so callers check it before reading full or part.
        return data;
    }

    @Override
    public String toString() {
        return "IsUploadResult{code='" + code + "', message='" + message + "'}";
    }

    public static class DataBean {
        private FullBean full;
        private List<PartBean> part;

        public FullBean getFull() {
            return full;
        }

        public List<PartBean> getPart() {
            return part;
        }

        public static class FullBean {
            private int fileStatus;

            public int getFileStatus() {
                return fileStatus;
            }
        }

        public static class PartBean {
            private String filePartMd5;

            public String getFilePartMd5() {
                return filePartMd5;
            }
        }
    }
}
