package com.cm.android.infors.validator;

/**
 * Outcome of a ParamCheck: whether the value is valid, and the text describing why.
 */
public class ParamCheckResult {
    private final boolean valid;
    private final String description;

    public ParamCheckResult(boolean valid, String description) {
        this.valid = valid;
        this.description = description;
    }

    public boolean isValid() {
        return valid;
    }

    public String getDescription() {
        return description;
    }
}
