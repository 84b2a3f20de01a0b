// Stand-in for AndServer's mapping.UnmodifiablePath (absent from the served api 2.0.5): a read-only copy of a Path.
package com.yanzhenjie.andserver.mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnmodifiablePath extends Path {

    private final List<Rule> mRuleList;

    public UnmodifiablePath(Path path) {
        mRuleList = Collections.unmodifiableList(new ArrayList<>(path.getRuleList()));
    }

    @Override
    public List<Rule> getRuleList() {
        return mRuleList;
    }

    @Override
    public void addRule(String ruleText) {
        throw new UnsupportedOperationException("This path is unmodifiable.");
    }
}
