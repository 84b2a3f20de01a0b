// Stand-in for AndServer's mapping.UnmodifiableMime (absent from the served api 2.0.5): a read-only copy of a Mime.
package com.yanzhenjie.andserver.mapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnmodifiableMime extends Mime {

    private final List<Rule> mRuleList;

    public UnmodifiableMime(Mime mime) {
        mRuleList = Collections.unmodifiableList(new ArrayList<>(mime.getRuleList()));
    }

    @Override
    public List<Rule> getRuleList() {
        return mRuleList;
    }

    @Override
    public void addRule(String ruleText) {
        throw new UnsupportedOperationException("This mime is unmodifiable.");
    }
}
