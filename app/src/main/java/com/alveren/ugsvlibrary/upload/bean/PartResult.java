package com.alveren.ugsvlibrary.upload.bean;

/**
 * One uploaded part: its number and the etag the server gave it (sent back in the merge list).
 */
public class PartResult implements JsonData {
    private int partNumber;
    private String etag;

    public PartResult(int partNumber, String etag) {
        this.partNumber = partNumber;
        this.etag = etag;
    }

    public String getEtag() {
        return etag;
    }

    @Override
    public String toString() {
        return "PartResult{partNumber=" + partNumber + ", etag='" + etag + "'}";
    }
}
